package org.veldador.echurch.feature.manage

/**
 * Passes the text typed for the notice at [index] to the view model.
 */
internal class NoticeWrapEditor(
    private val vm: ManageOutlookViewModel,
    private val index: Int
) : (String) -> Unit {
    /**
     * The typed text goes over wrapped in AttendanceComposables, with the notice index.
     */
    override fun invoke(h: String) = vm.editNotice(index, AttendanceComposables(h))
}
