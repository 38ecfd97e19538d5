package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.WmInboxPage

/** Persists a fetched inbox page as the cached snapshot for `(folder, page)`. */
internal class CacheInboxPageAction(
    private val repo: MailRepository,
    private val folder: String,
    private val page: Int
) {
    /**
     * Keyed by the constructor's folder and page, whatever inboxPage itself holds.
     */
    suspend operator fun invoke(inboxPage: WmInboxPage) {
        repo.cacheInbox(folder, page, inboxPage)
    }
}
