package org.veldador.echurch.feature.manage

/** Applies an edited time to the notice at [index]. */
class NoticeTitleChangeHandler(
    private val vm: ManageOutlookViewModel,
    private val index: Int,
) : (String) -> Unit {
    /**
     * Bound to one notice index; other fields are copied unchanged.
     */
    override fun invoke(title: String) = vm.editNotice(index, SetNoticeTitle(title))
}
