/*
 * Fetches one inbox page for a folder directly from the repository's api.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.WmInboxPage

suspend fun MailRepository.fetchInbox(folder: String, page: Int): WmInboxPage =
    api.webmailInbox(folder, page)
