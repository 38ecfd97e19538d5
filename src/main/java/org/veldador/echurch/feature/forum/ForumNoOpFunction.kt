package org.veldador.echurch.feature.forum

/** No-op single-argument callback that returns null. */
internal object ForumNoOpFunction : (Any?) -> Nothing? {
    /**
     * The Nothing? return type leaves null as the only value it can return.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
