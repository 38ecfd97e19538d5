/*
 * Builder contract for the view-model component: supply the SavedStateHandle and the
 * ViewModelLifecycle through their setters, then call build to get a ViewModelComponent.
 */
package org.veldador.echurch;

public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  dagger.hilt.android.components.ViewModelComponent build();

  dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle);

  dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle);
}
