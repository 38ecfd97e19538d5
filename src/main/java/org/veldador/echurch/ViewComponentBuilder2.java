/*
 * Builds the view-level component that sits under a fragment. It keeps the singleton,
 * activity-retained, activity and fragment components it was created with and takes the View
 * through view(). build() then passes all five to ViewWithFragmentComponent, so view() must be
 * called before build().
 */
package org.veldador.echurch;

import android.view.View;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class ViewComponentBuilder2 implements ViewWithFragmentComponentBuilder {

  private final AppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  private final FragmentComponentImpl fragmentCImpl;

  /**
   * Stays null until view() is called, and build() checks it before creating the component.
   */
  private View view;

  // The trailing int only distinguishes this constructor from the private one.
  public ViewComponentBuilder2(AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      FragmentComponentImpl fragmentCImpl, int unused) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }

  private ViewComponentBuilder2(AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      FragmentComponentImpl fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  @Override
  public ViewComponentBuilder2 view(View view) {
    // Rejects null at once with a NullPointerException, so the failure points at the caller of
    // view() rather than surfacing later in build().
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponentBase build() {
    // Throws if view() was never called, because the View is a required input of the component
    // being built.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentComponent(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
  }
}
