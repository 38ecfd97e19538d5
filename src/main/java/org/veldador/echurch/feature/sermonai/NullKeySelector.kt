/*
 * Selector that returns null for every argument, including null.
 */
package org.veldador.echurch.feature.sermonai

private object NullKeySelector : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
