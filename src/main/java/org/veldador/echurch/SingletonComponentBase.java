/*
 * Base for the application-wide Hilt component. It injects EChurchApplication and provides the
 * builders for retained and service components. It also exposes secureStore as an AuthStore
 * through EChurchApplication's entry point, so code can reach the store without field injection.
 */
package org.veldador.echurch;

import java.util.Set;

public abstract class SingletonComponentBase implements
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
    EChurchApplication.SecureStoreEntryPoint,
    ApplicationInjector {
  @Override
  public abstract void injectEChurchApplication(EChurchApplication eChurchApplication);

  public abstract Set getDisableFragmentGetContextFix();

  public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

  public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();

  @Override
  public abstract org.veldador.echurch.core.auth.AuthStore secureStore();
}
