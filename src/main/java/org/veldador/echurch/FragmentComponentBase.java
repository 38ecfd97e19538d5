package org.veldador.echurch;

/**
 * Fragment component that exposes its factory and the view-with-fragment builder.
 */
public abstract class FragmentComponentBase implements
    T6.c_2,
    Z6.a_2 {
  public abstract W6.b_2 getHiltInternalFactoryFactory();

  public abstract V6.g_2 viewWithFragmentComponentBuilder();
}
