/*
 * Dagger provider for the SeenStatusStore, which depends on both a Context and an AuthStore. get()
 * resolves both from their providers and passes them to AuthModule.provideSeenStatuses through the
 * static method. The static create and provide methods let callers wire or call the provider
 * without constructing it themselves.
 */
package org.veldador.echurch.core.auth;

import android.content.Context;

import dagger.internal.Preconditions;

import org.veldador.echurch.core.data.SeenStatusStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SeenStatusesFactory implements dagger.internal.Provider<SeenStatusStore> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AuthStore> storeProvider;

  @Override
  public SeenStatusStore get() {
    // Resolves the Context before the AuthStore on every call, and each value comes fresh from its
    // provider with no caching here.
    return provideSeenStatuses(contextProvider.get(), storeProvider.get());
  }

  public SeenStatusesFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AuthStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  public static SeenStatusesFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AuthStore> storeProvider) {
    return new SeenStatusesFactory(contextProvider, storeProvider);
  }

  public static SeenStatusStore provideSeenStatuses(Context context, AuthStore store) {
    SeenStatusStore seenStatuses = AuthModule.INSTANCE.provideSeenStatuses(context, store);
    // Throws if the module returned null, so the store is never handed on as null.
    Preconditions.checkNotNullFromProvides(seenStatuses);
    return seenStatuses;
  }
}
