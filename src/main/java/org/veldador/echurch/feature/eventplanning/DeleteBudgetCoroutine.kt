/*
 * Deletes one budget entry of an event through the repository when invoked.
 */
package org.veldador.echurch.feature.eventplanning

class DeleteBudgetCoroutine (private val repo: EventPlanningRepository, private val eventId: String, private val budgetId: Int){
    suspend operator fun invoke() = repo.deleteBudget(eventId, budgetId)
}
