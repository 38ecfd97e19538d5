/*
 * Collects the View needed to create a ViewCImpl and passes it along with the three parent
 * components taken at construction. view must be called before build.
 */
package org.veldador.echurch;

import android.view.View;

import java.util.Objects;


public final class ViewCImplBuilder
        implements
        ViewComponentBuilder {

    private View view;

    private final AppComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    // The extra parameter only lets other classes reach the private constructor.
    public ViewCImplBuilder(
            AppComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl, int unused) {

        this(singletonCImpl, activityRetainedCImpl, activityCImpl);

    }

    private ViewCImplBuilder(
            AppComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {

        this.singletonCImpl = singletonCImpl;

        this.activityRetainedCImpl = activityRetainedCImpl;

        this.activityCImpl = activityCImpl;

    }

    @Override
    public ViewCImplBuilder view(View view) {

        // A null View is rejected here with NullPointerException. A second call replaces the first
        // View.
        this.view = Objects.requireNonNull(view);

        return this;

    }

    @Override
    public ViewComponentBase build() {

        // If view was never called, the field is still null and build throws IllegalStateException
        // naming View, so no component is created without one.
        dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);

        return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);

    }

}
