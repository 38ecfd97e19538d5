/*
 * provide always returns true, and the private constructor blocks instances.
 */
package org.veldador.echurch.feature.weeklyoutlook;

public final class WeeklyOutlookFeatureFlag {
    private WeeklyOutlookFeatureFlag() {
    }

    public static boolean provide() {
        return true;
    }
}
