/*
 * Stateless singleton implementing AttendanceTag, shaped like NoAccount but with its own constant
 * hash and "NothingChanged" as its string form.
 */
package org.veldador.echurch.feature.attendance;

public final class NothingChanged implements AttendanceTag {
    public static final int $stable;
    public static final org.veldador.echurch.feature.attendance.NothingChanged INSTANCE;

    static {
        final NothingChanged instance = new NothingChanged();
        INSTANCE = instance;
    }

    private NothingChanged() {
    }

    /**
     * Equality depends only on the type, so two NothingChanged objects are always equal. The
     * constant hashCode below keeps that consistent with hashing.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof org.veldador.echurch.feature.attendance.NothingChanged)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1042675411;
    }

    @Override
    public String toString() {
        return "NothingChanged";
    }
    static {
        $stable = 0;
    }
}
