package org.veldador.echurch;

//held: import org.veldador.echurch.push.EChurchMessagingService;

/**
 * Service component whose only declared job is injecting EChurchMessagingService.
 */
public abstract class ServiceComponentBase implements
    dagger.hilt.android.components.ServiceComponent,
    dagger.hilt.internal.GeneratedComponent
    //held: , org.veldador.echurch.push.c_2
    {
  //held: @Override
  //held: public abstract void injectEChurchMessagingService(EChurchMessagingService eChurchMessagingService);
}
