/*
 * Reads one cached inbox page by its folder and page key and returns it with the row's updatedAt
 * time.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.data.CacheDaoImpl
import org.veldador.echurch.core.network.WmInboxPage

suspend fun MailRepository.cachedInbox(folder: String, page: Int): Pair<WmInboxPage, Long>? {
    val row = (cacheDao as CacheDaoImpl).get(inboxKey(folder, page)) ?: return null
    // A payload that fails to decode counts as a cache miss and returns null instead of throwing.
    val page = runCatching { json.decodeFromString(WmInboxPage.serializer(), row.payload) }.getOrNull() ?: return null
    return Pair(page, row.updatedAt)
}
