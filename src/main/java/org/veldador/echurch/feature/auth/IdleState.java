/*
 * The idle member of LoginUiState, as a singleton. Every IdleState compares equal, hashes to one
 * fixed constant and prints as "Idle", so all instances behave alike.
 */
package org.veldador.echurch.feature.auth;

public final class IdleState implements LoginUiState {
    public static final int $stable = 0;
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IdleState)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -90504554;
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
