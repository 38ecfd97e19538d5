/*
 * Deletes a message by uid within a folder through the repository's api.
 */
package org.veldador.echurch.feature.webmail

suspend fun MailRepository.deleteMessage(uid: Int, folder: String) = api.webmailDeleteMessage(uid, folder)
