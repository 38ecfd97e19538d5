package org.veldador.echurch;

import java.util.Objects;

import b5.h7_2;

/**
 * Builds fragment components that carry all three ancestors, so fragments can reach app-wide,
 * retained and activity bindings.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
	private final AppComponentImpl singletonCImpl;

	private final ActivityRetainedComponentImpl activityRetainedCImpl;

	private final ActivityComponentImpl activityCImpl;

	private t2.p_2 fragment;

	FragmentComponentBuilderImpl(AppComponentImpl singletonCImpl,
			ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;
		this.activityCImpl = activityCImpl;
	}

	@Override
	public FragmentComponentBuilderImpl fragment(t2.p_2 f) {
		// A null fragment is rejected here with NullPointerException.
		this.fragment = Objects.requireNonNull(f);
		return this;
	}

	@Override
	public FragmentComponentBase build() {
		// fragment() must be called before build(), or the field is still null here.
		h7_2.a(t2.p_2.class, fragment);
		return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
	}
}
