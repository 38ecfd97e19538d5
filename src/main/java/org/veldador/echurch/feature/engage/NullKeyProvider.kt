package org.veldador.echurch.feature.engage

// Gives every list item the same (null) content type.
object NullKeyProvider : (Any?) -> Nothing? {
    /**
     * The item is ignored, so every row shares one content type.
     */
    override operator fun invoke(item: Any?): Nothing? = null
}
