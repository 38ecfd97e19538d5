package org.veldador.echurch.feature.status

/** An emoji group: a parent [base] glyph plus its alternative [variants]. */
data class Family(
    val key: String,
    /** The parent glyph (the emoji this family renders when no variant is chosen). */
    val base: String,
    val label: String,
    /** The alternative glyphs; variant `n` (counted from 1) is addressed by the token `<key>.<n>`. */
    val variants: List<String>,
)
