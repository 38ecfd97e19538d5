package org.veldador.echurch;

import java.util.Map;

/**
 * View-model component that exposes the plain and assisted view-model maps.
 */
public abstract class ViewModelComponentBase implements
    T6.f_2,
    W6.f_2,
    Z6.a_2 {
  public abstract Map getHiltViewModelAssistedMap();

  public abstract Map getHiltViewModelMap();
}
