/*
 * Returns null for any item; serves as a content-type function.
 */
package org.veldador.echurch.feature.eventplanning

internal object NullContentType: (Any?) -> Nothing?
{
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
