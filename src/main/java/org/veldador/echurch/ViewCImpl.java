/*
 * Holds the view-level component for one View. It keeps references to its application,
 * activity-retained and activity parents, placing it at the bottom of that chain.
 */
package org.veldador.echurch;

import android.view.View;

public final class ViewCImpl
        extends
        ViewComponentBase {

    /**
     * Self-reference kept in the same way as singletonCImpl in the application component.
     */
    private final ViewCImpl viewCImpl = this;

    private final AppComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    // The extra parameter only lets other classes reach the private constructor.
    public ViewCImpl(
            AppComponentImpl singletonCImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl,
            ActivityComponentImpl activityCImpl,
            View viewParam,
            int unused) {

        this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);

    }

    private ViewCImpl(
            AppComponentImpl singletonCImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl,
            ActivityComponentImpl activityCImpl,
            View viewParam) {

        this.singletonCImpl = singletonCImpl;

        this.activityRetainedCImpl = activityRetainedCImpl;

        this.activityCImpl = activityCImpl;

    }

}
