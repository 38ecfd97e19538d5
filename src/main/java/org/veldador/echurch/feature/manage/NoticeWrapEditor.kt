package org.veldador.echurch.feature.manage

/**
 * Passes the text typed for the notice at [index] to the view model.
 */
internal class NoticeWrapEditor(
    private val vm: ManageOutlookViewModel,
    private val index: Int
) : (String) -> Unit {
    /**
     * The typed heading goes over wrapped in NoticeTextCopier, with the notice index.
     */
    override fun invoke(h: String) = vm.editNotice(index, NoticeTextCopier(h))
}
