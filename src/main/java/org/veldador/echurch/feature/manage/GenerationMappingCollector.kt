/*
 * Relays each emitted marker to a downstream collector, stamping successful managers bundles with
 * the generation number fixed at construction.
 */
package org.veldador.echurch.feature.manage

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.SuccessResult

class GenerationMappingCollector(
    val downstream: FlowCollector<DataMarker<ManagersUi>>,
    val markerGeneration: Int
) : FlowCollector<DataMarker<ManagersUi>> {
    override suspend fun emit(value: DataMarker<ManagersUi>) {
        val marker = value
        var nextMarker: DataMarker<ManagersUi> = marker
        // Only success markers are rewritten. The copy changes gen alone, and the cache flag and
        // timestamp carry over, while any other marker passes through as is.
        if (marker is SuccessResult<ManagersUi>) {
            val resp = marker.data.copy(gen = markerGeneration)
            nextMarker = SuccessResult(resp, marker.fromCache, marker.updatedAt)
        }
        downstream.emit(nextMarker)
    }
}
