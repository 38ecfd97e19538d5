package org.veldador.echurch.feature.manage

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.SuccessResult

class GenerationMappingCollector(
    val downstream: FlowCollector<DataMarker<DataBundle>>,
    val markerGeneration: Int
) : FlowCollector<DataMarker<DataBundle>> {
    /**
     * Only success markers are stamped with markerGeneration, keeping fromCache and updatedAt. Any
     * other marker passes through unchanged.
     */
    override suspend fun emit(value: DataMarker<DataBundle>) {
        val marker = value
        var nextMarker: DataMarker<DataBundle> = marker
        if (marker is SuccessResult<DataBundle>) {
            val resp = marker.data.copy(generation = markerGeneration)
            nextMarker = SuccessResult(resp, marker.fromCache, marker.updatedAt)
        }
        downstream.emit(nextMarker)
    }
}
