/*
 * Holds the view-level component for a view inside a fragment. It keeps references to the four
 * enclosing components that ViewComponentBuilder2 passes in, and it refers to itself through
 * viewWithFragmentCImpl. The public constructor only forwards to the private one.
 */
package org.veldador.echurch;

import android.view.View;

public final class ViewWithFragmentComponent extends ViewWithFragmentComponentBase {

  private final AppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  private final FragmentComponentImpl fragmentCImpl;

  /**
   * Refers back to this same instance, which keeps the naming in line with the references to the
   * enclosing components.
   */
  private final ViewWithFragmentComponent viewWithFragmentCImpl = this;

  // The trailing int only distinguishes this constructor from the private one.
  public ViewWithFragmentComponent(AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      FragmentComponentImpl fragmentCImpl, View viewParam, int unused) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
  }

  private ViewWithFragmentComponent(AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      FragmentComponentImpl fragmentCImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }
}
