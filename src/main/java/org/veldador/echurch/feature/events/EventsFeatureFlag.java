/*
 * Reports whether the events feature is on; provide returns true in every case, and the private
 * constructor prevents instances.
 */
package org.veldador.echurch.feature.events;

public final class EventsFeatureFlag {

    private EventsFeatureFlag() {
    }

    public static boolean provide() {
        return true;
    }
}
