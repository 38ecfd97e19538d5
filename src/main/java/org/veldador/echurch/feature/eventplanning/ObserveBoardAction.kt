package org.veldador.echurch.feature.eventplanning

/**
 * run suspends while the observed flow runs, and each fetch result also reaches noteAccess.
 */
class ObserveBoardAction(private val viewModel: EventPlanningViewModel, private val id: String) {
    // Collects the observed board of this event into the view model's state.
    suspend fun run() = viewModel.repo.observe(id, NoteAccessFunction(viewModel)).collect(BoardStateCollector(viewModel))
}
