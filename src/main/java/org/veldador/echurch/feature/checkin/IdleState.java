/*
 * Singleton CheckInState whose INSTANCE is the only object the private constructor allows;
 * toString renders it as "Idle".
 */
package org.veldador.echurch.feature.checkin;

public final class IdleState implements CheckInState {
    public static final int $stable = 0;
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any IdleState equals any other, which matches the fixed hashCode, so hash-based
        // collections treat them as one key.
        return obj instanceof IdleState;
    }

    public int hashCode() {
        return -1587600785;
    }

    public String toString() {
        return "Idle";
    }
}
