/*
 * Singleton GiveState whose private constructor leaves INSTANCE as the only object created here.
 * equals accepts any IdleState, hashCode is fixed and toString returns "Idle".
 */
package org.veldador.echurch.feature.give;

public final class IdleState implements GiveState {
    public static final int $stable = 0;
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof IdleState);
    }

    @Override
    public int hashCode() {
        return -567332534;
    }

    @Override
    public String toString() {
        return "Idle";
    }

    private IdleState() {
    }
}
