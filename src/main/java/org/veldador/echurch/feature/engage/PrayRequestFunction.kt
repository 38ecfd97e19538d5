/*
 * Binds one prayer id and, when invoked, suspends on the repository api's pray(id) call, returning
 * its PrayerItemResponse.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.PrayerItemResponse

class PrayRequestFunction(
    private val repository: EngageRepository,
    private val id: String,
) {
    suspend operator fun invoke(): PrayerItemResponse = repository.api.pray(id)
}
