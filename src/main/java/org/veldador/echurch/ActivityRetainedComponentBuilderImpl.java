package org.veldador.echurch;

import java.util.Objects;

import b5.h7_2;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedBuilder {
	private final AppComponentImpl singletonCImpl;

	private X6.h_2 savedStateHandleHolder;

	ActivityRetainedComponentBuilderImpl(AppComponentImpl singletonCImpl) {
		this.singletonCImpl = singletonCImpl;
	}

	@Override
	public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
			X6.h_2 holder) {
		// A null holder is rejected here with NullPointerException, so the failure points at the
		// caller.
		this.savedStateHandleHolder = Objects.requireNonNull(holder);
		return this;
	}

	@Override
	public ActivityRetainedComponentBase build() {
		// build() needs savedStateHandleHolder to have been called first; otherwise the field is
		// still null when it is checked here.
		h7_2.a(X6.h_2.class, savedStateHandleHolder);
		return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
	}
}
