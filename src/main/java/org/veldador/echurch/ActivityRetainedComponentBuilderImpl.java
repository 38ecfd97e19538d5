/*
 * Collects the SavedStateHandleHolder needed for an activity-retained component, then builds a
 * component that shares the given app-wide component.
 */
package org.veldador.echurch;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedBuilder {
	private final AppComponentImpl singletonCImpl;

	private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

	ActivityRetainedComponentBuilderImpl(AppComponentImpl singletonCImpl) {
		this.singletonCImpl = singletonCImpl;
	}

	@Override
	public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
			dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
		// A null holder fails here with NullPointerException rather than later in build.
		this.savedStateHandleHolder = Objects.requireNonNull(holder);
		return this;
	}

	@Override
	public ActivityRetainedComponentBase build() {
		// Throws IllegalStateException if savedStateHandleHolder was never set, so a component is
		// never built without it.
		Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
		return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
	}
}
