/*
 * Base for the fragment-scoped Hilt component. It exposes the view-model factory pieces and a
 * builder for view components tied to a fragment.
 */
package org.veldador.echurch;

public abstract class FragmentComponentBase implements
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.internal.GeneratedComponent {
  public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
}
