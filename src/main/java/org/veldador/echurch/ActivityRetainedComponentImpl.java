package org.veldador.echurch;

/**
 * Parent of every activity component; it keeps only the app-wide component as its own parent.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
	private final AppComponentImpl singletonCImpl;

	private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

	private a7.b_2 provideActivityRetainedLifecycleProvider;

	ActivityRetainedComponentImpl(AppComponentImpl singletonCImpl, X6.h_2 savedStateHandleHolderParam) {
		this.singletonCImpl = singletonCImpl;

		initialize(savedStateHandleHolderParam);

	}

	/**
	 * Runs once from the constructor, so the provider field is set before any method reads it.
	 */
	private void initialize(final X6.h_2 savedStateHandleHolderParam) {
		this.provideActivityRetainedLifecycleProvider = a7.a_2.a(new ActivityRetainedLifecycleFactory(singletonCImpl, activityRetainedCImpl, 0));
	}

	@Override
	public V6.a_2 activityComponentBuilder() {
		return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
	}

	@Override
	public S6.a_2 getActivityRetainedLifecycle() {
		// The cast relies on factory id 0 returning an S6.a_2.
		return (S6.a_2) provideActivityRetainedLifecycleProvider.get();
	}
}
