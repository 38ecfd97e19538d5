package org.veldador.echurch;

import android.app.Service;

//held: import org.veldador.echurch.push.EChurchMessagingService;
//held: import org.veldador.echurch.push.EChurchMessagingService_MembersInjector;
import org.veldador.echurch.push.PushRegistrar;

/**
 * Service-level component whose only parent is the app-wide component.
 */
public final class ServiceComponentImpl extends ServiceComponentBase {
	private final AppComponentImpl singletonCImpl;

	private final ServiceComponentImpl serviceCImpl = this;

	ServiceComponentImpl(AppComponentImpl singletonCImpl, Service serviceParam) {
		this.singletonCImpl = singletonCImpl;


	}

	//held: @Override
	//held: public void injectEChurchMessagingService(EChurchMessagingService service) {
	//held: injectEChurchMessagingService2(service);
	//held: }

	//held: /**
	//held:  * The push registrar comes from the app-wide component, since a service has no activity scope
	//held:  * to draw from. A new injectable field on the service needs its own line here, or it is left
	//held:  * unset.
	//held:  */
	//held: private EChurchMessagingService injectEChurchMessagingService2(EChurchMessagingService instance) {
	//held: EChurchMessagingService_MembersInjector.injectPushRegistrar(instance, (PushRegistrar) AppComponentImpl.getPushRegistrarProvider(singletonCImpl).get());
	//held: return instance;
	//held: }
}
