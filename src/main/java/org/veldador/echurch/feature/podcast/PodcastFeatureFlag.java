/*
 * Non-instantiable holder whose static provide() returns true on every call.
 */
package org.veldador.echurch.feature.podcast;

public final class PodcastFeatureFlag {
    private PodcastFeatureFlag() {
    }

    public static boolean provide() {
        return true;
    }
}
