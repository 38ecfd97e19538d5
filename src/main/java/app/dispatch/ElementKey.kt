package app.dispatch

import kotlin.coroutines.CoroutineContext

/**
 * Chained keys collapse, so rootKey is never itself an ElementKey.
 */
class ElementKey(
    baseKey: CoroutineContext.Key<*>,
    @JvmField val safeCast: (Any?) -> Any?
) : CoroutineContext.Key<CoroutineContext.Element> {

    // Keys derived from another element key share its root key
    @JvmField
    val rootKey: CoroutineContext.Key<*> = if (baseKey is ElementKey) baseKey.rootKey else baseKey
}
