/*
 * Dagger provider for the ConnectivityMonitor. get() takes a Context from its injected provider
 * and hands it to AuthModule. The static provideConnectivityObserver lets callers build the
 * monitor without a provider object. Each get() asks AuthModule again, so any single-instance
 * behaviour must come from the enclosing scope, not from this class.
 */
package org.veldador.echurch.core.auth;

import android.content.Context;

import dagger.internal.Preconditions;

import org.veldador.echurch.core.connectivity.ConnectivityMonitor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ConnectivityObserverFactory implements dagger.internal.Provider<ConnectivityMonitor> {
  private final javax.inject.Provider<Context> contextProvider;

  @Override
  public ConnectivityMonitor get() {
    return provideConnectivityObserver(contextProvider.get());
  }

  public ConnectivityObserverFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConnectivityObserverFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ConnectivityObserverFactory(contextProvider);
  }

  public static ConnectivityMonitor provideConnectivityObserver(Context context) {
    ConnectivityMonitor monitor = AuthModule.INSTANCE.provideConnectivityObserver(context);
    // Throws if AuthModule returned null, so a missing monitor fails at the point it is provided
    // instead of deep inside a consumer.
    Preconditions.checkNotNullFromProvides(monitor);
    return monitor;
  }
}
