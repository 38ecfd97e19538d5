/*
 * Builder contract for the view component: pass the View through view, then call build.
 */
package org.veldador.echurch;

import android.view.View;

public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
  dagger.hilt.android.components.ViewComponent build();

  dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
}
