/*
 * Writes the given PushRegistrar into the service's pushRegistrar field; the private constructor
 * keeps the class to its one static method.
 */
package org.veldador.echurch.push;

/**
 * Sets EChurchMessagingService's injected field.
 */
public final class EChurchMessagingService_MembersInjector {
  private EChurchMessagingService_MembersInjector() {
  }

  public static void injectPushRegistrar(EChurchMessagingService instance, PushRegistrar pushRegistrar) {
    instance.pushRegistrar = pushRegistrar;
  }
}
