/*
 * Suspends on the repository api's prayers() call and returns its PrayerListResponse as is.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.PrayerListResponse

class FetchPrayersFunction(
    private val repository: EngageRepository,
) {
    suspend operator fun invoke(): PrayerListResponse = repository.api.prayers()
}
