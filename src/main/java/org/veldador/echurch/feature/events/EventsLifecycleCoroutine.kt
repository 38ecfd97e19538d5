package org.veldador.echurch.feature.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Reloads the events every time the owner reaches RESUMED.
suspend fun EventsLifecycleCoroutine(
    lifecycleOwner: LifecycleOwner,
    viewModel: EventsViewModel,
) {
    // Suspends until the owner is destroyed, so launch it in a coroutine tied to that owner.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { viewModel.load() }
}
