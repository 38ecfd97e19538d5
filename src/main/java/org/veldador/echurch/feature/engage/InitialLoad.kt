package org.veldador.echurch.feature.engage

/** Starts the view model's load. */
internal class InitialLoad(private val vm: ReadingPlanViewModel) {
    /**
     * Delegates entirely to vm.load(); any error handling lives there.
     */
    suspend operator fun invoke() {
        vm.load()
    }
}
