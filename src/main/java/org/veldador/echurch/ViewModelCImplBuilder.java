/*
 * Gathers the SavedStateHandle and ViewModelLifecycle that a ViewModelComponentImpl needs,
 * together with the application and activity-retained parents. It checks that both values were
 * supplied before building.
 */
package org.veldador.echurch;

import androidx.lifecycle.SavedStateHandle;

import java.util.Objects;



public final class ViewModelCImplBuilder
        implements
        ViewModelComponentBuilder {

    private SavedStateHandle savedStateHandle;

    private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    private final AppComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    // The extra parameter only lets other classes reach the private constructor.
    public ViewModelCImplBuilder(
            AppComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, int unused) {

        this(singletonCImpl, activityRetainedCImpl);

    }

    @Override
    public ViewModelCImplBuilder savedStateHandle(SavedStateHandle handle) {

        // The two setters may be called in either order and return this for chaining. Null is
        // rejected at once with NullPointerException, and a repeated call overwrites the earlier
        // value.
        this.savedStateHandle = Objects.requireNonNull(handle);

        return this;

    }

    @Override
    public ViewModelCImplBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {

        this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);

        return this;

    }

    private ViewModelCImplBuilder(
            AppComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {

        this.singletonCImpl = singletonCImpl;

        this.activityRetainedCImpl = activityRetainedCImpl;

    }

    @Override
    public ViewModelComponentBase build() {

        // Each check throws IllegalStateException if the matching setter was never called, so a
        // component is never built with either value missing.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);

        dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);

        return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);

    }

}
