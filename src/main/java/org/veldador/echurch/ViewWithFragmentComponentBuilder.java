/*
 * Builder contract for the component of a view inside a fragment: pass the View through view, then
 * call build.
 */
package org.veldador.echurch;

import android.view.View;

public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
  dagger.hilt.android.components.ViewWithFragmentComponent build();

  dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
}
