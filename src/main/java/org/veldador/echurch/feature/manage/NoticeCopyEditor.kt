package org.veldador.echurch.feature.manage

/**
 * Replaces the text of the notice at [index] with what was typed.
 */
internal class NoticeCopyEditor(
    private val vm: ManageOutlookViewModel,
    private val index: Int
) : (String) -> Unit {
    /**
     * Each call replaces the whole text of the notice at index through NoticeTextUpdater.
     */
    override fun invoke(h: String) = vm.editNotice(index, NoticeTextUpdater(h))
}
