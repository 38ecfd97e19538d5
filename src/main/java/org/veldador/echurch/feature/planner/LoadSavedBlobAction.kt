/*
 * Flags whether a cached planner copy exists, reloads the held list, then resyncs alarms.
 */
package org.veldador.echurch.feature.planner

internal suspend fun PlannerViewModel.loadSavedBlobAction() {
    val saved = cache.read("planner", serializer)
    hasSavedBlob = saved != null
    holder.load().join()
    if (holder.error == null) hasSavedBlob = true
    syncAlarms()
}
