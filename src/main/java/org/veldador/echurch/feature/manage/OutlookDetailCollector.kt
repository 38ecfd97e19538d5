package org.veldador.echurch.feature.manage

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.ManageOutlookDetailDto
import org.veldador.echurch.core.network.OfflineError

/**
 * Applies each emit for one week's detail to the view model, protecting the user's unsaved edits.
 */
class OutlookDetailCollector(
    private val vm: ManageOutlookViewModel,
) : FlowCollector<DataMarker<ManageOutlookDetailDto>> {
    override suspend fun emit(value: DataMarker<ManageOutlookDetailDto>) {
        when (value) {
            is SuccessResult -> if (!vm.dirty) vm.apply(value.data) else {
                // Once the user has edited, a cached or revalidation emit must
                // not clobber in-progress edits. Reconcile *only* the publish
                // fields, and only from fresh data the user hasn't touched.
                if (!value.fromCache && !vm.publishTouched) {
                    // Both publish fields are set from the same emit, so they never mix values
                    // from different loads.
                    vm.publishedField = value.data.isPublished
                    vm.publishAtField = value.data.publishedAt
                }
            }
            is ErrorResult -> vm.loadError = if (value.error is OfflineError) {
                "Not available offline yet — open this once while online to save it."
            } else {
                // Errors other than offline show their own message unchanged.
                value.error.message
            }
            // An idle emit changes nothing, including any loadError already shown.
            DataIdle -> Unit
        }
    }
}
