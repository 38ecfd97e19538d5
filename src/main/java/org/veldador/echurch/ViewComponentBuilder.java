package org.veldador.echurch;

import android.view.View;

/**
 * Builder for a view component that is bound to one View.
 */
public interface ViewComponentBuilder extends V6.e_2 {
  T6.e_2 build();

  V6.e_2 view(View view);
}
