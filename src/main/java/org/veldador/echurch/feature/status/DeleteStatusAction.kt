package org.veldador.echurch.feature.status

/** Deletes a status through the API. */
suspend fun StatusViewModel.DeleteStatusAction(id: Int) {
    // Nothing shown is updated here, and any exception goes to the caller.
    api.statusDelete(id)
}
