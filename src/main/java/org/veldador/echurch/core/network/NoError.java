/*
 * Represents the healthy network status as a single shared instance. Equality, hashing and the
 * "None" text are fixed.
 */
package org.veldador.echurch.core.network;

/** Healthy — no error. */
public final class NoError implements NetworkStatus {
    public static final int $stable = 0;
    public static final NoError INSTANCE = new NoError();

    private NoError() {
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, which treats every NoError as equal.
        return -1269809775;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any NoError instance is equal to this one, not only the same reference.
        if (!(obj instanceof NoError)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "None";
    }
}
