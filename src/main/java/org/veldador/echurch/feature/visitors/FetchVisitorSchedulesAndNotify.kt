/*
 * Fetches schedules through safeApiCall, then hands the NetworkTag to onResult before returning
 * it, so the callback always runs before the caller resumes.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.safeApiCall

suspend fun VisitorScheduleRepository.fetchVisitorSchedulesAndNotify(onResult: (NetworkTag) -> Unit): NetworkTag {
    val result = safeApiCall { fetchVisitorSchedules() }
    onResult(result)
    return result
}
