/*
 * Builds a budget-entry create request for one event and passes it to the repository, which
 * returns the networked result.
 */
package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.PlanningBudgetCreateRequest
import org.veldador.echurch.core.network.PlanningBudgetDto

internal class AddBudgetCoroutine(
    private val repo: EventPlanningRepository, private val id: String, private val label: String,
    private val estimated: Double?, private val actual: Double?,
) {
    /**
     * Only the label is trimmed; both amounts go into the request unchanged, null included.
     */
    suspend operator fun invoke(): NetworkTag<PlanningBudgetDto> =
        repo.addBudget(id, PlanningBudgetCreateRequest(label.trim(), estimated, actual))
}
