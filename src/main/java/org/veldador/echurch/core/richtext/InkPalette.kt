/*
 * Holds two fixed colour lists, one for ink and one for highlights, and looks swatches up by name
 * without regard to case.
 */
package org.veldador.echurch.core.richtext

/** Named ink and highlight palettes. argb values are ARGB ints, alpha 0xFF. */
object InkPalette {
    val INK = listOf(
        Swatch("red",    0xFFD3_2F2F.toInt()),
        Swatch("orange", 0xFFE6_5100.toInt()),
        Swatch("green",  0xFF2E_7D32.toInt()),
        Swatch("blue",   0xFF15_65C0.toInt()),
        Swatch("purple", 0xFF6A_1B9A.toInt()),
        Swatch("slate",  0xFF54_6E7A.toInt()),
    )
    val HIGHLIGHT = listOf(
        Swatch("yellow", 0xFFFF_F176.toInt()),
        Swatch("green",  0xFFA5_D6A7.toInt()),
        Swatch("blue",   0xFF90_CAF9.toInt()),
        Swatch("pink",   0xFFF4_8FB1.toInt()),
        Swatch("orange", 0xFFFF_CC80.toInt()),
    )
    /**
     * Kept outside both lists, so neither lookup can return it.
     */
    const val HIGHLIGHT_INK = 0xFF1A_1A1A.toInt()

    /**
     * Returns the first INK swatch with that name, so "GREEN" gives the 0xFF2E7D32 green, while
     * "pink", which is only in HIGHLIGHT, gives null.
     */
    fun ink(name: String): Swatch? = INK.firstOrNull { it.name.equals(name, ignoreCase = true) }
    fun highlight(name: String): Swatch? = HIGHLIGHT.firstOrNull { it.name.equals(name, ignoreCase = true) }
}
