/*
 * Holds one outgoing mail request and sends it through the repository's API each time it is
 * invoked.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.WmSendRequest
import org.veldador.echurch.core.network.WmSendResponse

/// Send, server side.
internal class SendMailCall(
    private val repo: MailRepository,
    private val request: WmSendRequest,
) {
    /**
     * The send response is returned as is.
     */
    suspend operator fun invoke(): WmSendResponse = repo.api.webmailSend(request)
}
