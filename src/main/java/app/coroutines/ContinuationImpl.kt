/*
 * Base for suspend-function continuations that carry a coroutine context and wrap themselves
 * lazily with that context's interceptor. intercepted() builds the wrapper once and caches it.
 * releaseIntercepted() later waits out any claim on the wrapper, detaches a Cancellable state, and
 * marks the slot released.
 */
package app.coroutines

import app.dispatch.Cancellable
import app.dispatch.TaskDispatcher
import app.dispatch.internal.DispatchSymbols
import app.dispatch.internal.DispatchedContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContinuationImpl : BaseContinuationImpl {
	/**
	 * Takes the context of the completion. With a null completion the context is null, and reading
	 * context then throws.
	 */
	constructor(completion: Continuation<Any>?) : this(completion, completion?.context) {
	}
	
	constructor(completion: Continuation<Any>?, context: CoroutineContext?) : super(completion) {
		this._context = context
	}
	
	private val _context: CoroutineContext?
	public override val context: CoroutineContext
		get() = _context!!
	
	@JvmField
	@Transient
	private var intercepted: Continuation<Any>? = null

	/**
	 * The first call wraps this continuation in a DispatchedContinuation when the context has an
	 * interceptor, or returns this when it has none. The interceptor is cast to TaskDispatcher.
	 * Later calls return the cached result.
	 */
	public fun intercepted(): Continuation<Any> {
		var result = intercepted
		if (result == null) {
			val interceptor = context[ContinuationInterceptor]
			result = if (interceptor != null) {
				DispatchedContinuation(interceptor as TaskDispatcher, this)
			} else {
				this
			}
			intercepted = result
		}
		return result
	}

	override fun releaseIntercepted() {
		val intercepted = intercepted
		// Does nothing if intercepted was never called or no interceptor was present.
		if (intercepted != null && intercepted !== this) {
			context[ContinuationInterceptor]!!
			val dispatched = intercepted as DispatchedContinuation<*>
			// Spin while the state still holds the claim marker.
			while (DispatchedContinuation.STATE_UPDATER.get(dispatched) === DispatchSymbols.CLAIMED) {
			}
			// Once the state no longer holds the claim marker, any Cancellable left in it is
			// detached.
			val reusable = DispatchedContinuation.STATE_UPDATER.get(dispatched) as? Cancellable
			reusable?.detach()
		}
		// Storing the released marker stops later intercepted() calls from building a fresh
		// wrapper.
		this.intercepted = ReleasedContinuation
	}
}
