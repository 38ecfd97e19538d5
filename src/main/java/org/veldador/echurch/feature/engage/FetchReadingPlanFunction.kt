/*
 * Suspends on the repository api's readingPlan() call and returns its ReadingPlanResponse as is,
 * with no mapping.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.ReadingPlanResponse

class FetchReadingPlanFunction(
    private val repository: EngageRepository,
) {
    suspend operator fun invoke(): ReadingPlanResponse = repository.api.readingPlan()
}
