/*
 * Collects the ApplicationContextModule required to create the app-wide component, then builds it.
 */
package org.veldador.echurch;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class SingletonComponentBuilder {
	private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

	/**
	 * Package-private, so only code in this package can start a builder.
	 */
	SingletonComponentBuilder() {
	}

	public SingletonComponentBuilder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
		this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
		return this;
	}

	public SingletonComponentBase build() {
		// Throws IllegalStateException if applicationContextModule() was never called, so the
		// app-wide component is never created without it.
		Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
		return new AppComponentImpl(applicationContextModule, 0);
	}
}
