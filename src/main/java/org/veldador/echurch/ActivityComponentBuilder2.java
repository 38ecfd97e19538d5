package org.veldador.echurch;

import android.app.Activity;

public interface ActivityComponentBuilder2 extends V6.a_2 {
  /**
   * Restates the inherited builder methods with the same return types.
   */
  @Override
  V6.a_2 activity(Activity activity);

  @Override
  T6.a_2 build();
}
