/*
 * Stateless singleton value implementing AttendanceTag. Its private constructor leaves INSTANCE as
 * the only object the class itself creates.
 */
package org.veldador.echurch.feature.attendance;

public final class NoAccount implements AttendanceTag {
    public static final int $stable;
    public static final org.veldador.echurch.feature.attendance.NoAccount INSTANCE;

    static {
        final NoAccount instance = new NoAccount();
        INSTANCE = instance;
    }

    private NoAccount() {
    }

    /**
     * Any NoAccount counts as equal to any other, and hashCode returns one fixed number, so equal
     * objects always hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof org.veldador.echurch.feature.attendance.NoAccount)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1541850880;
    }

    @Override
    public String toString() {
        return "NoAccount";
    }
    static {
        $stable = 0;
    }
}
