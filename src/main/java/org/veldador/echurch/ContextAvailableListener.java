/*
 * Calls the activity's inject method once the activity reports that its Context is available.
 */
package org.veldador.echurch;

import android.content.Context;

public final class ContextAvailableListener implements f.b_2 {
  final HiltBaseActivity activity;

  public ContextAvailableListener(HiltBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
