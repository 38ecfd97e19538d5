/*
 * Singleton StagingState for the case where nothing is staged. Equality is decided by type alone,
 * so every NoStaging compares equal.
 */
package org.veldador.echurch.feature.status;

/** Nothing staged. */
public final class NoStaging implements StagingState {
    public static final int $stable = 0;
    public static final NoStaging INSTANCE = new NoStaging();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof NoStaging;
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with equals treating every NoStaging as equal.
        return -1745414060;
    }

    @Override
    public String toString() {
        return "NoStaging";
    }

    private NoStaging() {
    }
}
