/*
 * Always returns null, whatever the item; INSTANCE is one shared object, exposed as a static
 * field.
 */
package org.veldador.echurch.feature.weeklyoutlook

class NullContentTypeLambda : (Any?) -> Nothing? {

    override operator fun invoke(item: Any?): Nothing? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullContentTypeLambda()
    }
}
