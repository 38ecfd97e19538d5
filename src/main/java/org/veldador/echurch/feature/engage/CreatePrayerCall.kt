/*
 * Packages one prayer creation request as a suspending no-argument function object that can be
 * handed around and invoked later.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.PrayerCreateRequest
import org.veldador.echurch.core.network.PrayerItemResponse

private class CreatePrayerCall(
    private val repository: EngageRepository,
    private val request: PrayerCreateRequest,
) : suspend () -> PrayerItemResponse {
    /**
     * Each call sends the same stored request.
     */
    override suspend fun invoke(): PrayerItemResponse = this.repository.api.createPrayer(this.request)
}
