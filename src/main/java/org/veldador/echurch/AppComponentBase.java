package org.veldador.echurch;

import java.util.Map;

/**
 * Application-level component that exposes the fragment, view and view-model component builders.
 */
public abstract class AppComponentBase implements
    T6.a_2,
    W6.a_2,
    W6.h_2,
    Z6.a_2,
    MainActivityInjector {
  public abstract V6.c_2 fragmentComponentBuilder();

  public abstract W6.b_2 getHiltInternalFactoryFactory();

  public abstract V6.f_2 getViewModelComponentBuilder();

  public abstract Map getViewModelKeys();

  @Override
  public abstract void injectMainActivity(MainActivity mainActivity);

  public abstract V6.e_2 viewComponentBuilder();
}
