/*
 * Key or content-type function that returns null for every item.
 */
package org.veldador.echurch.feature.shop

object NullKeyLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
