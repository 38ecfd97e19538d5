package org.veldador.echurch;

/**
 * Activity-retained component that exposes the activity builder and the retained lifecycle.
 */
public abstract class ActivityRetainedComponentBase implements
    T6.b_2,
    X6.a_2,
    X6.e_2,
    Z6.a_2 {
  public abstract V6.a_2 activityComponentBuilder();

  public abstract S6.a_2 getActivityRetainedLifecycle();
}
