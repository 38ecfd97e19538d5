package org.veldador.echurch;

import org.veldador.echurch.push.EChurchMessagingService;

/**
 * Service component whose only declared job is injecting EChurchMessagingService.
 */
public abstract class ServiceComponentBase implements
    T6.d_2,
    Z6.a_2,
    org.veldador.echurch.push.c_2 {
  @Override
  public abstract void injectEChurchMessagingService(EChurchMessagingService eChurchMessagingService);
}
