/*
 * Base for coroutine dispatchers stored in a context under the ContinuationInterceptor key. Its
 * overridden get and minusKey make a lookup or removal by that key, or by an ElementKey whose root
 * is that key, resolve to this dispatcher. Subclasses must supply dispatch. isDispatchNeeded and
 * limitedParallelism have overridable defaults.
 */
package app.dispatch

import app.parallel.LimitedDispatcher
import app.parallel.ParallelismChecks
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class TaskDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * Removal mirrors get. An ElementKey matches when it, or its root, is this dispatcher's key
     * and its safeCast accepts this. Any other key leaves the dispatcher in place.
     */
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is ElementKey) {
            val ownKey = this.key
            if ((ownKey === key || key.rootKey === ownKey) && (key.safeCast(this) as CoroutineContext.Element?) != null) {
                return EmptyCoroutineContext
            }
        } else if (ContinuationInterceptor.Key === key) {
            return EmptyCoroutineContext
        }
        return this
    }

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Returns true for every dispatcher except UnconfinedDispatcher.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return this !is UnconfinedDispatcher
    }

    open fun limitedParallelism(parallelism: Int, name: String?): TaskDispatcher {
        // The parallelism value is checked before this dispatcher is wrapped, so an invalid value
        // fails before any LimitedDispatcher exists.
        ParallelismChecks.checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism, name)
    }

    override fun toString(): String {
        return javaClass.simpleName + "@" + DebugStrings.hexAddress(this)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is ElementKey) {
            val ownKey = this.key
            if (ownKey === key || key.rootKey === ownKey) {
                val element = key.safeCast(this) as CoroutineContext.Element?
                if (element != null) {
                    return element as E
                }
            }
            return null
        } else if (ContinuationInterceptor.Key === key) {
            return this as E
        }
        return null
    }

    companion object {
        @JvmField
        val Key = ElementKey(ContinuationInterceptor, FunctionDispatcher(0))
    }
}
