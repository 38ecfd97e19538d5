/*
 * A key function that ignores its item and always returns null.
 */
package org.veldador.echurch.feature.weeklyoutlook

private object NoKeyFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
