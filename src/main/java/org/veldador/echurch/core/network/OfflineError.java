/*
 * Represents the offline error as a single shared instance of NetworkError. It carries a fixed
 * user-facing message, constant equality and the short "Offline" text.
 */
package org.veldador.echurch.core.network;

/** Device has no connectivity. */
public final class OfflineError extends NetworkError {
    public static final int $stable = 0;
    public static final OfflineError INSTANCE = new OfflineError();

    private OfflineError() {
        // Passes the message shown to the user and null as the second argument to NetworkError.
        super("You appear to be offline.", null);
    }

    @Override
    public int hashCode() {
        return 2091885532;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineError)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns a short tag, not the user message held by the superclass.
        return "Offline";
    }
}
