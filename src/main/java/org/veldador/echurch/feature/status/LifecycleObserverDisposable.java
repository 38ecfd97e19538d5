/*
 * Disposal handle that undoes an observer registration: when dispose runs, the captured observer
 * is removed from the owner's lifecycle.
 */
package org.veldador.echurch.feature.status;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    final LifecycleOwner lifecycleOwner;
    final androidx.lifecycle.u_2 observer;

    @Override
    public void dispose() {
        // The lifecycle is fetched when dispose runs, not stored, so removal targets whatever
        // Lifecycle the owner returns at that moment.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, androidx.lifecycle.u_2 observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }
}
