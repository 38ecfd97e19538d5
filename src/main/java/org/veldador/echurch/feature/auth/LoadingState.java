/*
 * The loading member of LoginUiState, as a singleton. Every LoadingState compares equal, hashes to
 * one fixed constant and prints as "Loading", so all instances behave alike.
 */
package org.veldador.echurch.feature.auth;

public final class LoadingState implements LoginUiState {
    public static final int $stable = 0;
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadingState)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -309326022;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
