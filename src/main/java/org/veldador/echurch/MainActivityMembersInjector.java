package org.veldador.echurch;

import app.connect.ConnectPayloadStore;
import app.connect.NotificationHelper;

import org.veldador.echurch.core.auth.SessionManager;
import org.veldador.echurch.core.data.CacheDao;

/**
 * Fills MainActivity's four injected fields from providers, calling each provider once per
 * injectMembers call.
 */
public final class MainActivityMembersInjector implements Q6.a_2 {
  private final b7.a_2 sessionManagerProvider;

  private final b7.a_2 cacheDaoProvider;

  private final b7.a_2 deepLinkBusProvider;

  private final b7.a_2 pendingConnectBusProvider;

  public MainActivityMembersInjector(b7.a_2 sessionManagerProvider,
      b7.a_2 cacheDaoProvider,
      b7.a_2 deepLinkBusProvider,
      b7.a_2 pendingConnectBusProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.deepLinkBusProvider = deepLinkBusProvider;
    this.pendingConnectBusProvider = pendingConnectBusProvider;
  }

  public static Q6.a_2 create(b7.a_2 sessionManagerProvider,
      b7.a_2 cacheDaoProvider,
      b7.a_2 deepLinkBusProvider,
      b7.a_2 pendingConnectBusProvider) {
    return new MainActivityMembersInjector(sessionManagerProvider, cacheDaoProvider,
        deepLinkBusProvider, pendingConnectBusProvider);
  }

  /**
   * The untyped overload casts, so any instance that is not a MainActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((MainActivity) instance);
  }

  public void injectMembers(MainActivity instance) {
    // Each provider result is cast to its field type; a provider returning another type fails here
    // with ClassCastException.
    injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
    injectCacheDao(instance, (CacheDao) cacheDaoProvider.get());
    injectDeepLinkBus(instance, (NotificationHelper) deepLinkBusProvider.get());
    injectPendingConnectBus(instance, (ConnectPayloadStore) pendingConnectBusProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and does no null check.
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

  public static void injectSessionManager(MainActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
