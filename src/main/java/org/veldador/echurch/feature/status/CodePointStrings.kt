package org.veldador.echurch.feature.status

/** The string formed by appending each code point as UTF-16 (surrogate pairs preserved). */
internal fun codePointsToString(vararg codePoints: Int): String = buildString {
    // Supplementary code points are written as a surrogate pair.
    for (cp in codePoints) appendCodePoint(cp)
}
