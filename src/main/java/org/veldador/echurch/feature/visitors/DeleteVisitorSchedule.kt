/*
 * Deletes a schedule by id, returning the API call's result directly.
 */
package org.veldador.echurch.feature.visitors

suspend fun VisitorScheduleRepository.deleteVisitorSchedule(id: String) = api.visitorScheduleDelete(id)
