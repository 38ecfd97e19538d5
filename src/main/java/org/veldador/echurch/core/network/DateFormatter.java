package org.veldador.echurch.core.network;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * Ordinal-date formatting: a {@code "YYYY-MM-DD"} day is rendered as "Sunday, 14th November 2025".
 *
 * <p>Returns {@code null} for a blank/unparseable date.
 */
public abstract class DateFormatter {

    /** Renders {@code theDate} (or its date-only prefix) as ordinal-date copy, or {@code null}. */
    public static final String ordinalDateLabel(String theDate) {
        String cleaned = orNull(theDate);
        if (cleaned == null) {
            return null;
        }
        Object parsed;
        try {
            parsed = LocalDate.parse(kotlin.text.StringsKt.take(cleaned, 10));
        } catch (Throwable e) {
            // A parse failure is turned into a failure value, so bad input yields null, not an
            // exception.
            parsed = kotlin.ResultKt.createFailure(e);
        }
        LocalDate val = (LocalDate) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        if (val == null) {
            return null;
        }
        // Day and month names are always English, whatever the device locale.
        return val.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + ", " + ordinalSuffix(val.getDayOfMonth()) + " " + val.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + val.getYear();
    }

    /** "14th", "1st", "2nd", "3rd", "11th", "12th", "13th" — the plain English ordinal. */
    public static final String ordinalSuffix(int day) {
        // Zero and negative days get no suffix, just the number.
        if (day <= 0) {
            return String.valueOf(day);
        }
        // 11 to 13 take "th" by their last two digits: 112 gives "112th", but 121 gives "121st".
        int mod100 = day % 100;
        String suffix = (11 <= mod100 && mod100 < 14) ? "th" : (day % 10 == 1 ? "st" : (day % 10 == 2 ? "nd" : (day % 10 == 3 ? "rd" : "th")));
        return day + suffix;
    }

    static final String orNull(String str) {
        String trim;
        if (str != null && (trim = kotlin.text.StringsKt.trim((CharSequence) str).toString()) != null && trim.length() > 0) {
            return trim;
        }
        return null;
    }
}
