/*
 * Carries resume state for OutlookRepository.weeks: when suspended work completes, invokeSuspend
 * stores the outcome and calls weeks again with this same object, which reads label and result to
 * continue.
 */
package org.veldador.echurch.feature.manage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for the suspending {@link OutlookRepository#weeks} call. */
public final class WeeksContinuation extends ContinuationImpl {
	int label;
	Object result;

	final OutlookRepository outlookRepository;

	public WeeksContinuation(OutlookRepository outlookRepository, Continuation continuation) {
		super(continuation);
		this.outlookRepository = outlookRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit of label so weeks can tell a resume from a fresh call.
		this.label |= -2147483648;
		return this.outlookRepository.weeks(this);
	}
}
