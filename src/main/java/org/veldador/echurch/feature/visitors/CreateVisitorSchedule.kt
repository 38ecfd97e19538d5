/*
 * Creates a visitor schedule through the API in one call, returning the resulting schedule DTO
 * unchanged.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorScheduleDto
import org.veldador.echurch.core.network.VisitorScheduleRequest

suspend fun VisitorScheduleRepository.createVisitorSchedule(request: VisitorScheduleRequest): VisitorScheduleDto =
    api.visitorScheduleCreate(request)
