package org.veldador.echurch;

/**
 * Produces bindings for the retained component, chosen by id.
 */
public final class ActivityRetainedLifecycleFactory implements a7.b_2 {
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
		// Only id 0 is defined; any other id throws AssertionError. Each call creates a new
		// lifecycle object.
		switch (id) {
			case 0: // activity-retained lifecycle
			return new W6.i_2();
			default: throw new AssertionError(id);
		}
	}
}
