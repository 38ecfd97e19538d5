/*
 * Represents the timed-out request error as a single shared NetworkError instance. It has a fixed
 * retry message, constant equality and the short "TimedOut" text.
 */
package org.veldador.echurch.core.network;

/** Request timed out. */
public final class TimedOutError extends NetworkError {
    public static final int $stable = 0;
    public static final TimedOutError INSTANCE = new TimedOutError();

    private TimedOutError() {
        // Supplies the retry prompt shown to the user and null as the second argument to
        // NetworkError.
        super("That took too long to answer. Please try again.", null);
    }

    @Override
    public int hashCode() {
        return -890635842;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedOutError)) {
            // Every TimedOutError instance counts as equal.
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "TimedOut";
    }
}
