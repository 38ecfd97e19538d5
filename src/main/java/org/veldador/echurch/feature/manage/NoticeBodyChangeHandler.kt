package org.veldador.echurch.feature.manage

/** Applies an edited date to the notice at [index]. */
class NoticeBodyChangeHandler(
    private val vm: ManageOutlookViewModel,
    private val index: Int,
) : (String) -> Unit {
    /**
     * Bound to one notice index; other fields are copied unchanged.
     */
    override fun invoke(body: String) = vm.editNotice(index, SetNoticeText(body))
}
