package org.veldador.echurch;

import java.util.Objects;

import b5.h7_2;

public final class SingletonComponentBuilder {
	private Y6.a_2 applicationContextModule;

	SingletonComponentBuilder() {
	}

	/**
	 * A null module is rejected here with NullPointerException.
	 */
	public SingletonComponentBuilder applicationContextModule(Y6.a_2 applicationContextModule) {
		this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
		return this;
	}

	/**
	 * applicationContextModule must have been set first, or the field is still null when checked.
	 */
	public SingletonComponentBase build() {
		h7_2.a(Y6.a_2.class, applicationContextModule);
		return new AppComponentImpl(applicationContextModule);
	}
}
