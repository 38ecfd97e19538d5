/*
 * Calls the reports api through safeApiCall with a fresh ApiReportsFetcher. A Success is unwrapped
 * into a new Success holding the response's inner data, and any Failure is passed through
 * unchanged.
 */
package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

internal class ReportsResultMapper(
    private val repository: BibleClassRepository,
    private val id: Int,
) {
    suspend fun load(): NetworkTag =
        when (val result = safeApiCall { ApiReportsFetcher(repository, id).fetch() }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }
}
