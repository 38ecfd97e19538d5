/*
 * Wraps the outlook detail API call in safeApiCall. On Success, it replaces the response envelope
 * with its inner data field, so callers get the detail DTO directly. A Failure is passed through
 * unchanged.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookDetailDto
import org.veldador.echurch.core.network.NetworkTag

private class SafeOutlookDetailFetcher(
    private val outlookRepository: OutlookRepository,
    private val uuid: String,
) {
    /** safeApiCall with a successful response unwrapped to its data. */
    suspend fun fetch(): NetworkTag<ManageOutlookDetailDto> = when (
        val raw = org.veldador.echurch.core.network.safeApiCall { OutlookDetailFetcher(outlookRepository, uuid).fetch() }
    ) {
        is org.veldador.echurch.core.network.Success -> org.veldador.echurch.core.network.Success(raw.data.data)
        is org.veldador.echurch.core.network.Failure -> raw
    }
}
