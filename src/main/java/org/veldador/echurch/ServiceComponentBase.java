/*
 * Base for the service-scoped Hilt component, which injects EChurchMessagingService through the
 * generated injector interface it implements.
 */
package org.veldador.echurch;

import org.veldador.echurch.push.EChurchMessagingService;

public abstract class ServiceComponentBase implements
    dagger.hilt.android.components.ServiceComponent,
    dagger.hilt.internal.GeneratedComponent
    , org.veldador.echurch.push.EChurchMessagingService_GeneratedInjector
    {
  @Override
  public abstract void injectEChurchMessagingService(EChurchMessagingService eChurchMessagingService);
}
