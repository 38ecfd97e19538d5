package org.veldador.echurch;

import java.util.Set;

/**
 * Root component: it injects the application, exposes the secure store, and builds the retained
 * and service components.
 */
public abstract class SingletonComponentBase implements
    X6.c_2,
    X6.i_2,
    Z6.a_2,
    EChurchApplication.SecureStoreEntryPoint,
    ApplicationInjector {
  @Override
  public abstract void injectEChurchApplication(EChurchApplication eChurchApplication);

  public abstract Set getDisableFragmentGetContextFix();

  public abstract V6.b_2 retainedComponentBuilder();

  public abstract V6.d_2 serviceComponentBuilder();

  @Override
  public abstract org.veldador.echurch.core.auth.AuthStore secureStore();
}
