/*
 * Captures a message uid and its folder, and passes both to the API's read toggle when invoked.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.WmToggleResponse

/// Server side of the read/unread toggle.
internal class ToggleReadCall(
    private val repo: MailRepository,
    private val uid: Int,
    private val folder: String,
) {
    suspend operator fun invoke(): WmToggleResponse = repo.api.webmailToggleRead(uid, folder)
}
