/*
 * Static holder whose provide() returns true on every call.
 */
package org.veldador.echurch.feature.finance;

public final class FinanceAvailability {
    /**
     * Private, so no instances can be made.
     */
    private FinanceAvailability() {
    }

    public static boolean provide() {
        return true;
    }
}
