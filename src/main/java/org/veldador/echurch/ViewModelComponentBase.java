/*
 * Base for the view-model Hilt component. It exposes the plain and assisted view-model maps read
 * through Hilt's view-model factory entry point.
 */
package org.veldador.echurch;

import java.util.Map;

public abstract class ViewModelComponentBase implements
    dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
  public abstract Map getHiltViewModelAssistedMap();

  public abstract Map getHiltViewModelMap();
}
