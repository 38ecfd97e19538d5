package org.veldador.echurch.feature.webmail

/// Open a message: streams `MailRepository.observeMessage` for the current
/// folder into [MessageCollector], then clears the loading flag.
internal class ObserveMessageJob(
    private val viewModel: WebmailViewModel,
    private val uid: Int,
) {
    suspend operator fun invoke() {
        // The folder is read when the job runs, not when it is built.
        viewModel.repo.observeMessage(uid, viewModel.folder).collect(MessageCollector(viewModel, uid))
        // This is cleared only if collection finishes without throwing.
        viewModel.messageLoading = false
    }
}
