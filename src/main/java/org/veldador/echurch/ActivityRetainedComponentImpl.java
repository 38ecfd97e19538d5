/*
 * Represents the scope kept across activity recreation: it holds one lazily created
 * retained-lifecycle object and hands out builders for activity components that point back to it
 * and to the app-wide component.
 */
package org.veldador.echurch;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
	private final AppComponentImpl singletonCImpl;

	private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

	/**
	 * Wrapped in DoubleCheck, so the first get creates the lifecycle and every later get returns
	 * that same instance.
	 */
	private dagger.internal.Provider provideActivityRetainedLifecycleProvider;

	ActivityRetainedComponentImpl(AppComponentImpl singletonCImpl, dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolderParam) {
		this.singletonCImpl = singletonCImpl;

		// The holder is passed into initialize but neither stored nor read there.
		initialize(savedStateHandleHolderParam);

	}

	private void initialize(final dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolderParam) {
		this.provideActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedLifecycleFactory(singletonCImpl, activityRetainedCImpl, 0));
	}

	@Override
	public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
		// Every activity component built here shares this retained component and therefore its
		// single retained lifecycle.
		return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl, 0);
	}

	@Override
	public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		// The cast relies on factory id 0 returning an dagger.hilt.android.ActivityRetainedLifecycle.
		return (dagger.hilt.android.ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
	}
}
