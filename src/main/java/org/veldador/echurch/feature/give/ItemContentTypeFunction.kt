/*
 * Turns an item-based content-type function into an index-based one through items[index].
 */
package org.veldador.echurch.feature.give

private class ItemContentTypeFunction(
	private val contentType: (Any?) -> Any?,
	private val items: List<Any?>,
) : (Int) -> Any? {
	override fun invoke(index: Int): Any? = contentType(items[index])
}
