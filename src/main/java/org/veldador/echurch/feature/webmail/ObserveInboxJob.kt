package org.veldador.echurch.feature.webmail

/** Drives observeInbox for the given folder/page, streaming into [InboxCollector]. */
internal class ObserveInboxJob(
    private val viewModel: WebmailViewModel,
    private val folderKey: String,
    private val pageNum: Int,
) {
    suspend operator fun invoke() {
        viewModel.repo.observeInbox(folderKey, pageNum).collect(InboxCollector(viewModel))
        // This runs only after the flow completes. If collection throws, inboxLoading stays set.
        viewModel.inboxLoading = false
    }
}
