package org.veldador.echurch.feature.status;

import java.io.IOException;

/** Signals that a status is not saved on this phone. */
public final class NotSavedException extends IOException {
    /**
     * This extends IOException, so any handler that catches IOException also catches this.
     */
    public NotSavedException() {
        super("Not saved on this phone.");
    }
}
