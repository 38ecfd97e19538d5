/*
 * Fetches the bible class reports response for one id through the repository's api in a suspend
 * call.
 */
package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.BibleClassReportsResponse

internal class ApiReportsFetcher(
    private val repository: BibleClassRepository,
    private val id: Int,
) {
    suspend fun fetch(): BibleClassReportsResponse = repository.api.bibleClassReports(id)
}
