package org.veldador.echurch.feature.manage

/**
 * Calls the API directly. Any exception from the call reaches the caller.
 */
private class OutlookDetailFetcher(
    private val outlookRepository: OutlookRepository,
    private val uuid: String,
) {
    /** Fetches the outlook detail for [uuid] from the API. */
    suspend fun fetch() = outlookRepository.api.manageOutlook(uuid)
}
