/*
 * Fetches the visitor schedule list directly from the API, without caching.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorScheduleListResponse

suspend fun VisitorScheduleRepository.fetchVisitorSchedules(): VisitorScheduleListResponse =
    api.visitorSchedules()
