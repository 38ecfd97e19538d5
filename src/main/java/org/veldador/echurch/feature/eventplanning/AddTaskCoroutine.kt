/*
 * Creates a planning task for one event through the repository, trimming the title and sending a
 * blank due date as null instead of an empty string.
 */
package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.PlanningTaskCreateRequest

class AddTaskCoroutine(private val repo: EventPlanningRepository, private val eventId: String, private val title: String, private val assigneeMemberId: Int?, private val dueAt: String?){
    suspend operator fun invoke() = repo.addTask(
        eventId,
        PlanningTaskCreateRequest(
            title = title.trim(),
            assigneeMemberId = assigneeMemberId,
            dueAt = dueAt?.takeIf { it.isNotBlank() },
        ),
    )
}
