/*
 * Key function that ignores its item and always returns null.
 */
package org.veldador.echurch.feature.attendance

internal object NullKeyFunction : (Any?) -> Nothing? { override fun invoke(item: Any?): Nothing? = null }
