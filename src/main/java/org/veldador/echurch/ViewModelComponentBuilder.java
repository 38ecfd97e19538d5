package org.veldador.echurch;

/**
 * Builder that takes a SavedStateHandle and the view-model lifecycle before build.
 */
public interface ViewModelComponentBuilder extends V6.f_2 {
  T6.f_2 build();

  V6.f_2 savedStateHandle(androidx.lifecycle.SavedStateHandle handle);

  V6.f_2 viewModelLifecycle(S6.b_2 viewModelLifecycle);
}
