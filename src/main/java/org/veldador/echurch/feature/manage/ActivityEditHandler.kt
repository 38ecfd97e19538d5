package org.veldador.echurch.feature.manage

internal class ActivityEditHandler(
    private val vm: ManageOutlookViewModel,
    private val i: Int
) : (String) -> Unit {
    /**
     * Changes only the person of the activity at index i.
     */
    override fun invoke(url: String) {
        vm.editActivity(i) { setPage(it, url) }
    }
}
