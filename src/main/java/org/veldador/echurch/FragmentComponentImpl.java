/*
 * Fragment scope of the graph: it keeps references to the app, retained and activity components,
 * creates view builders that also carry this fragment scope, and hands view-model factory creation
 * to its activity.
 */
package org.veldador.echurch;

public final class FragmentComponentImpl extends FragmentComponentBase {
	private final AppComponentImpl singletonCImpl;

	private final ActivityRetainedComponentImpl activityRetainedCImpl;

	private final ActivityComponentImpl activityCImpl;

	private final FragmentComponentImpl fragmentCImpl = this;

	FragmentComponentImpl(AppComponentImpl singletonCImpl,
			ActivityRetainedComponentImpl activityRetainedCImpl,
			ActivityComponentImpl activityCImpl, androidx.fragment.app.Fragment fragmentParam) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;
		this.activityCImpl = activityCImpl;


	}

	@Override
	public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
		return new ViewComponentBuilder2(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
	}

	@Override
	public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Delegating means a fragment's view models use the same key map and view-model builder as
		// its host activity.
		return activityCImpl.getHiltInternalFactoryFactory();
	}
}
