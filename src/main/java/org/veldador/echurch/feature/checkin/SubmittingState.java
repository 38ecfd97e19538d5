/*
 * Stateless CheckInState singleton labelled "Submitting". With no fields, equals and hashCode
 * depend only on the class.
 */
package org.veldador.echurch.feature.checkin;

public final class SubmittingState implements CheckInState {
    public static final int $stable = 0;
    public static final SubmittingState INSTANCE = new SubmittingState();

    private SubmittingState() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SubmittingState;
    }

    /**
     * Returns the same constant on every call, which keeps hashCode consistent with the type-only
     * equals above.
     */
    public int hashCode() {
        return 392628577;
    }

    public String toString() {
        return "Submitting";
    }
}
