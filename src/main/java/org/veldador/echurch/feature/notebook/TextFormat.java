/*
 * Lists the editor's formatting toggles, each carrying an int style returned by getTypefaceStyle.
 */
package org.veldador.echurch.feature.notebook;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The four formatting toggles the notebook editor offers. */
public enum TextFormat {
    Bold(1 /* Typeface.BOLD */),
    Italic(2 /* Typeface.ITALIC */),
    /**
     * Underline and Strike hold 0, Typeface.NORMAL, so this value carries nothing for them.
     */
    Underline(0),
    Strike(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int typefaceStyle;

    TextFormat(int typefaceStyle) {
        this.typefaceStyle = typefaceStyle;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTypefaceStyle() {
        return typefaceStyle;
    }
}
