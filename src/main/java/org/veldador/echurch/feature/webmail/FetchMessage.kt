package org.veldador.echurch.feature.webmail

/** Fetches the full message by `(uid, folder)` from the network. */
internal class FetchMessage(
    private val repo: MailRepository,
    private val uid: Int,
    private val folder: String
) {
    /**
     * Unguarded call; FetchMessageSafe wraps it in safeApiCall for callers.
     */
    suspend operator fun invoke() = repo.api.webmailMessage(uid, folder)
}
