/*
 * Dagger provider that yields an AuthStore from AuthModule.provideSecureStore. get() resolves a
 * Context on every call and routes it through the static method, which can also be used on its
 * own. The class holds no instance, so any reuse depends on the surrounding scope.
 */
package org.veldador.echurch.core.auth;

import android.content.Context;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SecureStoreFactory implements dagger.internal.Provider<AuthStore> {
  private final javax.inject.Provider<Context> contextProvider;

  @Override
  public AuthStore get() {
    return provideSecureStore(contextProvider.get());
  }

  public SecureStoreFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SecureStoreFactory create(javax.inject.Provider<Context> contextProvider) {
    return new SecureStoreFactory(contextProvider);
  }

  public static AuthStore provideSecureStore(Context context) {
    AuthStore store = AuthModule.INSTANCE.provideSecureStore(context);
    // A null store from the module is rejected here with an exception.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
