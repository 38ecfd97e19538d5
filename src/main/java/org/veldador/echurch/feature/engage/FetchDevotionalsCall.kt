/*
 * Suspending no-argument function object that asks the repository's api for devotionals and
 * returns its response unchanged.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.DevotionalsResponse

private class FetchDevotionalsCall(
    private val repository: EngageRepository,
) : suspend () -> DevotionalsResponse {
    override suspend fun invoke(): DevotionalsResponse = this.repository.api.devotionals()
}
