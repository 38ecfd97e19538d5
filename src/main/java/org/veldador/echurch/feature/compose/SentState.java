/*
 * Stateless DeliveryState singleton whose toString is "Sent".
 */
package org.veldador.echurch.feature.compose;

public final class SentState implements DeliveryState {
    public static final int $stable = 0;
    public static final SentState INSTANCE = new SentState();

    private SentState() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any SentState compares equal, so equality does not depend on identity; the fixed hash
        // below agrees with that.
        if (!(other instanceof SentState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1551880453;
    }

    @Override
    public String toString() {
        return "Sent";
    }
}
