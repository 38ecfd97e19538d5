/*
 * Singleton AttendanceState whose private constructor leaves INSTANCE as the only value that
 * ordinary code can create.
 */
package org.veldador.echurch.feature.attendance;

public final class UnsupportedState implements AttendanceState {
    public static final int $stable = 0;
    public static final UnsupportedState INSTANCE = new UnsupportedState();

    private UnsupportedState() {
    }

    @Override
    public boolean equals(Object obj) {
        // Any UnsupportedState equals any other, which agrees with the constant hashCode below and
        // the fixed "Unsupported" text.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsupportedState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -494100961;
    }

    @Override
    public String toString() {
        return "Unsupported";
    }
}
