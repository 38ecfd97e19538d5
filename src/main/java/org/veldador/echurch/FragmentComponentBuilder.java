/*
 * Builder contract for the fragment component: pass the Fragment through fragment, then call
 * build.
 */
package org.veldador.echurch;

public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  dagger.hilt.android.components.FragmentComponent build();

  dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment);
}
