/*
 * A one-argument function that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.give

private object NullResultFunction : (Any?) -> Nothing? {
	override fun invoke(item: Any?): Nothing? = null
}
