package org.veldador.echurch.core.auth;

import android.content.Context;

import b5.h7_2;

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
public final class SeenStatusesFactory implements a7.b_2<SeenStatusStore> {
  private final b7.a_2<Context> contextProvider;

  // Both providers are read on every get(); neither the store nor the result is cached here.
  private final b7.a_2<AuthStore> storeProvider;

  @Override
  public SeenStatusStore get() {
    // Java evaluates arguments left to right, so the context is obtained before the store.
    return provideSeenStatuses(contextProvider.get(), storeProvider.get());
  }

  public SeenStatusesFactory(b7.a_2<Context> contextProvider, b7.a_2<AuthStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  public static SeenStatusesFactory create(b7.a_2<Context> contextProvider,
      b7.a_2<AuthStore> storeProvider) {
    return new SeenStatusesFactory(contextProvider, storeProvider);
  }

  // Static so a caller that already has both dependencies can skip the factory.
  public static SeenStatusStore provideSeenStatuses(Context context, AuthStore store) {
    SeenStatusStore seenStatuses = AuthModule.INSTANCE.provideSeenStatuses(context, store);
    h7_2.b(seenStatuses);
    return seenStatuses;
  }
}
