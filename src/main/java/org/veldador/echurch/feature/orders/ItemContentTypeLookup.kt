/*
 * Turns a per-order content-type function into an index-keyed function over a fixed order list; an
 * index outside the list throws.
 */
package org.veldador.echurch.feature.orders

import org.veldador.echurch.core.network.OrderSummaryDto

class ItemContentTypeLookup(
    val contentType: (OrderSummaryDto) -> Any?,
    val items: List<OrderSummaryDto>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
