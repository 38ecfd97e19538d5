package org.veldador.echurch.feature.status

/** A stateless function that always returns null. */
internal object NullFunction : (Any?) -> Nothing? {
    /**
     * Nothing? lets this one instance serve wherever a function returning a nullable type is
     * expected.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
