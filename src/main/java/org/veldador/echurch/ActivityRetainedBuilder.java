package org.veldador.echurch;

/**
 * Builder for the activity-retained component that takes a saved-state handle holder.
 */
public interface ActivityRetainedBuilder extends V6.b_2 {
  T6.b_2 build();

  V6.b_2 savedStateHandleHolder(X6.h_2 savedStateHandleHolder);
}
