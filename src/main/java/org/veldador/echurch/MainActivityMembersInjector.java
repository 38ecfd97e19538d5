/*
 * Fills MainActivity's four injected fields from providers given at construction. injectMembers
 * asks each provider for one value in turn and hands it to a static setter that writes one field.
 * The setters can also be called on their own. The deep-link provider is cast to
 * NotificationHelper and the pending-connect provider to ConnectPayloadStore.
 */
package org.veldador.echurch;

import app.connect.ConnectPayloadStore;
import app.connect.NotificationHelper;

import org.veldador.echurch.core.data.CacheDao;

public final class MainActivityMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider sessionManagerProvider;

  private final javax.inject.Provider cacheDaoProvider;

  private final javax.inject.Provider deepLinkBusProvider;

  private final javax.inject.Provider pendingConnectBusProvider;

  public MainActivityMembersInjector(javax.inject.Provider sessionManagerProvider,
      javax.inject.Provider cacheDaoProvider,
      javax.inject.Provider deepLinkBusProvider,
      javax.inject.Provider pendingConnectBusProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.deepLinkBusProvider = deepLinkBusProvider;
    this.pendingConnectBusProvider = pendingConnectBusProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the providers are stored, not called,
   * until injection.
   */
  public static dagger.MembersInjector create(javax.inject.Provider sessionManagerProvider,
      javax.inject.Provider cacheDaoProvider,
      javax.inject.Provider deepLinkBusProvider,
      javax.inject.Provider pendingConnectBusProvider) {
    return new MainActivityMembersInjector(sessionManagerProvider, cacheDaoProvider,
        deepLinkBusProvider, pendingConnectBusProvider);
  }

  public void injectMembers(Object instance) {
    // Any object that is not a MainActivity fails here with a ClassCastException.
    injectMembers((MainActivity) instance);
  }

  public void injectMembers(MainActivity instance) {
    // Fields are set in this order. A provider whose value does not match its cast throws
    // ClassCastException, leaving earlier fields set and later ones untouched.
    injectSessionManager(instance, (org.veldador.echurch.core.auth.AuthRepository) sessionManagerProvider.get());
    injectCacheDao(instance, (CacheDao) cacheDaoProvider.get());
    injectDeepLinkBus(instance, (NotificationHelper) deepLinkBusProvider.get());
    injectPendingConnectBus(instance, (ConnectPayloadStore) pendingConnectBusProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible from this package; the same holds
   * for the other three setters.
   */
  public static void injectCacheDao(MainActivity instance, CacheDao cacheDao) {
    instance.cacheDao = cacheDao;
  }

  public static void injectDeepLinkBus(MainActivity instance, NotificationHelper deepLinkBus) {
    instance.deepLinkBus = deepLinkBus;
  }

  public static void injectPendingConnectBus(MainActivity instance,
      ConnectPayloadStore pendingConnectBus) {
    instance.pendingConnectBus = pendingConnectBus;
  }

  public static void injectSessionManager(MainActivity instance, org.veldador.echurch.core.auth.AuthRepository sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
