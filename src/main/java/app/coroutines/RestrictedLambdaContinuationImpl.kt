/*
 * Suspend-lambda continuation base built on RestrictedContinuationImpl, exposing a fixed arity
 * through FunctionBase.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class RestrictedLambdaContinuationImpl(
	public override val arity: Int,
	completion: Continuation<Any>?
) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {
	/**
	 * Without a completion, the object prints as its lambda signature through Reflection.
	 * Otherwise the superclass string is used.
	 */
	override fun toString(): String =
		if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
