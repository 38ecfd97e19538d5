package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.WmInboxPage
import org.veldador.echurch.core.network.safeApiCall

/** Fetches one inbox page through [safeApiCall]. */
suspend fun MailRepository.safeFetchInbox(folder: String, page: Int): NetworkTag<WmInboxPage> =
    safeApiCall { fetchInbox(folder, page) }
