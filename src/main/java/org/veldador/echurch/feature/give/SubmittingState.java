/*
 * Singleton GiveState with a private constructor, so INSTANCE is the only object created here.
 * equals treats every SubmittingState as equal, hashCode returns a fixed number and toString gives
 * "Submitting".
 */
package org.veldador.echurch.feature.give;

public final class SubmittingState implements GiveState {
    public static final int $stable = 0;
    public static final SubmittingState INSTANCE = new SubmittingState();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SubmittingState);
    }

    @Override
    public int hashCode() {
        return 1349076988;
    }

    @Override
    public String toString() {
        return "Submitting";
    }

    private SubmittingState() {
    }
}
