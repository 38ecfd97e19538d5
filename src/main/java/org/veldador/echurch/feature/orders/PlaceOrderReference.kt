/*
 * Wraps the view model's place call as a no-argument click callback.
 */
package org.veldador.echurch.feature.orders

class PlaceOrderReference(
    val receiver: OrdersViewModel,
) : () -> Unit {

    override fun invoke() = receiver.place()
}
