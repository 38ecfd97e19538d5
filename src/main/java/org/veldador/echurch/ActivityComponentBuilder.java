/*
 * Collects the Activity needed for an activity-scoped component and builds it from the shared
 * singleton and retained components. activity(...) must be called before build(); build fails
 * through Preconditions when no activity was set.
 */
package org.veldador.echurch;

import android.app.Activity;

import dagger.internal.Preconditions;

import java.util.Objects;

public final class ActivityComponentBuilder implements
    dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  private final AppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private Activity activity;

  // Accessor constructor; the int argument is ignored.
  public ActivityComponentBuilder(AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, int i) {
    this(singletonCImpl, activityRetainedCImpl);
  }

  private ActivityComponentBuilder(AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // A null argument throws a NullPointerException here rather than later in build.
    this.activity = Objects.requireNonNull(activity);
    return this;
  }

  @Override
  public AppComponentBase build() {
    Preconditions.checkBuilderRequirement(activity, Activity.class);

    // Each build call creates a new ActivityComponentImpl. The builder keeps its activity, so a
    // second build reuses the same one.
    return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
  }
}
