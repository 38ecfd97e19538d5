/*
 * Narrows Hilt's activity component builder to this app: a caller passes the Activity to
 * activity() and then calls build() to get the ActivityComponent.
 */
package org.veldador.echurch;

import android.app.Activity;

public interface ActivityComponentBuilder2 extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  @Override
  dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

  @Override
  dagger.hilt.android.components.ActivityComponent build();
}
