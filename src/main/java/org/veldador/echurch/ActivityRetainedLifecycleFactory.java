/*
 * Provider that decides what to create from the id fixed at construction; only id 0 is handled,
 * producing a new RetainedLifecycleImpl on each get.
 */
package org.veldador.echurch;

public final class ActivityRetainedLifecycleFactory implements dagger.internal.Provider {
	private final int id;

	private final AppComponentImpl singletonCImpl;

	private final ActivityRetainedComponentImpl activityRetainedCImpl;

	public ActivityRetainedLifecycleFactory(AppComponentImpl singletonCImpl,
			ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;
		this.id = id;
	}

	@Override
	public Object get() {
		switch (id) {
			case 0: // activity-retained lifecycle
			return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
			// Any other id is rejected only when get is called, not at construction, by throwing
			// AssertionError carrying that id.
			default: throw new AssertionError(id);
		}
	}
}
