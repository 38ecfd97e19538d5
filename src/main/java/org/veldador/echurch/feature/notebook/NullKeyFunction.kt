/*
 * Key or content-type function that returns null for every input.
 */
package org.veldador.echurch.feature.notebook

object NullKeyFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
