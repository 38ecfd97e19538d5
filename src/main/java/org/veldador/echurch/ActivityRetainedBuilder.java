/*
 * Builder contract for the activity-retained component: supply a SavedStateHandleHolder through
 * savedStateHandleHolder, then call build.
 */
package org.veldador.echurch;

public interface ActivityRetainedBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  dagger.hilt.android.components.ActivityRetainedComponent build();

  dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder);
}
