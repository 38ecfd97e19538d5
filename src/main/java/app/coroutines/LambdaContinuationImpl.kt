/*
 * Continuation base for suspend lambdas, exposing a fixed arity through FunctionBase.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class LambdaContinuationImpl(
	public override val arity: Int,
	completion: Continuation<Any>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
	/**
	 * Without a completion, the object prints as a lambda signature through Reflection. Once it
	 * has a completion, it uses the continuation's own toString.
	 */
	override fun toString(): String =
		if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
