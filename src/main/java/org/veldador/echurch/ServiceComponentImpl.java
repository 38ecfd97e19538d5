/*
 * Service scope of the graph; its one job is filling EChurchMessagingService's push registrar from
 * the app-wide component.
 */
package org.veldador.echurch;

import android.app.Service;

import org.veldador.echurch.push.EChurchMessagingService;
import org.veldador.echurch.push.EChurchMessagingService_MembersInjector;
import org.veldador.echurch.push.PushRegistrar;

public final class ServiceComponentImpl extends ServiceComponentBase {
	private final AppComponentImpl singletonCImpl;

	private final ServiceComponentImpl serviceCImpl = this;

	/**
	 * The service argument is not stored; only the app-wide component is kept.
	 */
	ServiceComponentImpl(AppComponentImpl singletonCImpl, Service serviceParam) {
		this.singletonCImpl = singletonCImpl;


	}

	@Override
	public void injectEChurchMessagingService(EChurchMessagingService service) {
		injectEChurchMessagingService2(service);
	}

	private EChurchMessagingService injectEChurchMessagingService2(EChurchMessagingService instance) {
		// The registrar is fetched from the singleton provider on each injection, and the cast
		// assumes that provider yields a PushRegistrar.
		EChurchMessagingService_MembersInjector.injectPushRegistrar(instance, (PushRegistrar) AppComponentImpl.getPushRegistrarProvider(singletonCImpl).get());
		return instance;
	}
}
