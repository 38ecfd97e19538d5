/*
 * Base for the activity-retained Hilt component. It declares the two things reachable at this
 * scope: a builder for activity components and the retained lifecycle object.
 */
package org.veldador.echurch;

public abstract class ActivityRetainedComponentBase implements
    dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
  public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();

  public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();
}
