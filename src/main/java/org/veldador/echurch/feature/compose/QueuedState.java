/*
 * Stateless DeliveryState singleton whose toString is "Queued".
 */
package org.veldador.echurch.feature.compose;

public final class QueuedState implements DeliveryState {
    public static final int $stable = 0;
    public static final QueuedState INSTANCE = new QueuedState();

    /**
     * The private constructor keeps outside code from creating more instances, though equals still
     * accepts any QueuedState.
     */
    private QueuedState() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueuedState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with equals treating all QueuedState values as equal.
        return -1046209514;
    }

    @Override
    public String toString() {
        return "Queued";
    }
}
