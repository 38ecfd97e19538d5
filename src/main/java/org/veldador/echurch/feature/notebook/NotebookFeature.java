package org.veldador.echurch.feature.notebook;

/**
 * Feature marker for the notebook module.
 */
public final class NotebookFeature {
    private NotebookFeature() {
    }

    /**
     * Always returns true. It takes no input and reads no state.
     */
    public static boolean provide() {
        return true;
    }
}
