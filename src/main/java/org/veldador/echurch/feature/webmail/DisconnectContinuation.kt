/*
 * Forwards a mailbox disconnect request to the repository's api.
 */
package org.veldador.echurch.feature.webmail

suspend fun MailRepository.disconnect() = api.webmailDisconnect()
