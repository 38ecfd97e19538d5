/*
 * Feeds order-detail results from a flow into the view model. Idle values are ignored, a success
 * replaces the shown detail, and an error stores its message.
 */
package org.veldador.echurch.feature.orders

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.OrderDetailDto

class OrderDetailCollector(
    val vm: OrdersViewModel,
) : FlowCollector<DataMarker<OrderDetailDto>> {

    override suspend fun emit(value: DataMarker<OrderDetailDto>) {

        // Idle markers carry no data, so they leave both the detail and the error untouched.
        if (value != DataIdle) {

            if (value is SuccessResult) {

                val detail = value.data as OrderDetailDto

                vm.detail = detail
            } else if (value is ErrorResult) {

                // An error is only shown when no detail has been loaded yet.
                if (vm.detail == null) {

                    vm.detailError = value.error.message
                }
            }
        }
    }
}
