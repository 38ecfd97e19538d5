/*
 * Holds three brand colors plus an optional logo URL and name, with a fixed fallback palette in
 * Default.
 */
package app.theme

import androidx.compose.ui.graphics.Color

data class ChurchBrand(
    val primary: Color,
    val secondary: Color,
    val accent: Color,
    val logoUrl: String? = null,
    val name: String? = null
) {
    companion object {
        val Default = ChurchBrand(
            primary = Color(0xFF4F46E5),
            secondary = Color(0xFF10B981),
            accent = Color(0xFFF59E0B)
        )
    }
}
