package org.veldador.echurch;

import android.view.View;

/**
 * Builder for a view component whose view lives in a fragment.
 */
public interface ViewWithFragmentComponentBuilder extends V6.g_2 {
  T6.g_2 build();

  V6.g_2 view(View view);
}
