/*
 * Wraps the raw message fetch in safeApiCall so callers get a NetworkTag result instead of the
 * bare API response.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.WmMessage
import org.veldador.echurch.core.network.safeApiCall

/** Network-guarded full-message fetch. */
internal class FetchMessageSafe(
    private val repo: MailRepository,
    private val uid: Int,
    private val folder: String
) {
    suspend operator fun invoke(): NetworkTag<WmMessage> = safeApiCall { FetchMessage(repo, uid, folder)() }
}
