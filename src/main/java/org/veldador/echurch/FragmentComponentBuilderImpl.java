/*
 * Builds a fragment-scope component: it carries the three parent components given at creation plus
 * the fragment supplied through fragment(), and build() joins them into a FragmentComponentImpl.
 */
package org.veldador.echurch;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
	private final AppComponentImpl singletonCImpl;

	private final ActivityRetainedComponentImpl activityRetainedCImpl;

	private final ActivityComponentImpl activityCImpl;

	private androidx.fragment.app.Fragment fragment;

	FragmentComponentBuilderImpl(AppComponentImpl singletonCImpl,
			ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;
		this.activityCImpl = activityCImpl;
	}

	@Override
	public FragmentComponentBuilderImpl fragment(androidx.fragment.app.Fragment f) {
		// A null fragment is rejected immediately with NullPointerException.
		this.fragment = Objects.requireNonNull(f);
		return this;
	}

	@Override
	public FragmentComponentBase build() {
		// Throws IllegalStateException when fragment() was never called; calling build again
		// yields another component for the same fragment.
		Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
		return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
	}
}
