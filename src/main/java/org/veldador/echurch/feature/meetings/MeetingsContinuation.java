/*
 * Holds resume state for MeetingsRepository.meetings; invokeSuspend records the value it is
 * resumed with and re-enters meetings, passing itself so the call continues from label.
 */
package org.veldador.echurch.feature.meetings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for the suspending {@link MeetingsRepository#meetings} call. */
public final class MeetingsContinuation extends ContinuationImpl {
	int label;
	Object result;

	final MeetingsRepository meetingsRepository;

	public MeetingsContinuation(MeetingsRepository meetingsRepository, Continuation continuation) {
		super(continuation);
		this.meetingsRepository = meetingsRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR-ing in the int minimum value sets only the top bit, marking a resume while leaving
		// the lower label bits intact.
		this.label |= -2147483648;
		return this.meetingsRepository.meetings(this);
	}
}
