package org.veldador.echurch.core.data;

import A7.B_2;

import b5.h7_2;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppScopeFactory implements Factory<B_2> {
  @Override
  public B_2 get() {
    return provideAppScope();
  }

  public static AppScopeFactory create() {
    return AppScopeFactoryHolder.getInstance();
  }

  // Each call asks DataModule for the scope, and this factory caches nothing.
  public static B_2 provideAppScope() {
    B_2 scope = DataModule.INSTANCE.provideAppScope();
    h7_2.b(scope);
    return scope;
  }
}
