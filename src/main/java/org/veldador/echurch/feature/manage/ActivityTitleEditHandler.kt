package org.veldador.echurch.feature.manage

/** Applies an edited title to the activity at index [i]. */
class ActivityTitleEditHandler(
    private val vm: ManageOutlookViewModel,
    private val i: Int,
) : (String) -> Unit {
    override fun invoke(t: String) {
        // An index outside the list is dropped by editActivity, leaving the form clean.
        vm.editActivity(i, ActivityTitleUpdater(t))
    }
}
