/*
 * Base for the activity-scoped Hilt component, despite its name; ActivityComponentBuilder.build
 * returns this type. It exposes builders for fragment, view and view-model components, the pieces
 * Hilt's default view-model factories need, and MainActivity injection.
 */
package org.veldador.echurch;

import java.util.Map;

public abstract class AppComponentBase implements
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
    MainActivityInjector {
  public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

  public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

  public abstract Map getViewModelKeys();

  /**
   * Taken from MainActivityInjector, so MainActivity's fields can be filled through this
   * component.
   */
  @Override
  public abstract void injectMainActivity(MainActivity mainActivity);

  public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();
}
