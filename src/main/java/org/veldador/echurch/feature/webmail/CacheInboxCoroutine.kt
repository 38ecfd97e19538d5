package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.WmInboxPage

// Coroutine body the view model launches to cache an updated inbox page.
class CacheInboxCoroutine(
    private val viewModel: WebmailViewModel,
    private val savedFolder: String,
    private val savedPage: Int,
    private val updated: WmInboxPage,
) {
    suspend operator fun invoke() {
        // Uses the folder and page captured at launch, so switching pages meanwhile cannot file
        // the data under the wrong key.
        viewModel.repo.cacheInbox(savedFolder, savedPage, updated)
    }
}
