package org.veldador.echurch.feature.manage

/** Applies an edited time to the activity at index [i]. */
class ActivityTimeEditHandler(
    private val vm: ManageOutlookViewModel,
    private val i: Int,
) : (String) -> Unit {
    override fun invoke(t: String) {
        // An index outside the list is dropped by editActivity, leaving the form clean.
        vm.editActivity(i, ActivityTimeUpdater(t))
    }
}
