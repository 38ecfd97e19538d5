/*
 * Carries one event together with its tasks, volunteers, budget lines, totals and members.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Defaults let absent JSON fields decode as empty values.
 */
@Serializable
data class EventPlanningDto(
    val event: PlanningEventDto = PlanningEventDto(),
    val tasks: List<PlanningTaskDto> = emptyList(),
    val volunteers: List<PlanningVolunteerDto> = emptyList(),
    val budget: List<PlanningBudgetDto> = emptyList(),
    val totals: PlanningTotalsDto = PlanningTotalsDto(),
    val members: List<PlanningMemberDto> = emptyList(),
)
