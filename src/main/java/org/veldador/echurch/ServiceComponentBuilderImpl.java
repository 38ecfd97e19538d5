/*
 * Collects the Service required for a service-scope component and builds one sharing the given
 * app-wide component.
 */
package org.veldador.echurch;

import android.app.Service;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
	private final AppComponentImpl singletonCImpl;

	private Service service;

	ServiceComponentBuilderImpl(AppComponentImpl singletonCImpl) {
		this.singletonCImpl = singletonCImpl;
	}

	@Override
	public ServiceComponentBuilderImpl service(Service s) {
		// A null service is rejected here with NullPointerException.
		this.service = Objects.requireNonNull(s);
		return this;
	}

	@Override
	public ServiceComponentBase build() {
		// Throws IllegalStateException if service() was never called before build.
		Preconditions.checkBuilderRequirement(service, Service.class);
		return new ServiceComponentImpl(singletonCImpl, service);
	}
}
