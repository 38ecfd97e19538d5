package org.veldador.echurch.push;

/**
 * The service component's injection entry for EChurchMessagingService (what Hilt generates for an
 * entry-point service).
 */
public interface EChurchMessagingService_GeneratedInjector {
  void injectEChurchMessagingService(EChurchMessagingService eChurchMessagingService);
}
