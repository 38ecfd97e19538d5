package org.veldador.echurch.feature.notebook;

import c5.T2_2;

/** The four formatting toggles the notebook editor offers. */
public enum TextFormat {
    Bold(1 /* Typeface.BOLD */),
    Italic(2 /* Typeface.ITALIC */),
    /**
     * Zero is Typeface.NORMAL, so underline and strike carry no typeface style of their own.
     */
    Underline(0),
    Strike(0);

    /**
     * Built once from values(), so getEntries hands back the same object on every call.
     */
    private static final j7.a_2 $ENTRIES = T2_2.a(values());
    private final int typefaceStyle;

    TextFormat(int typefaceStyle) {
        this.typefaceStyle = typefaceStyle;
    }

    public static j7.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getTypefaceStyle() {
        return typefaceStyle;
    }
}
