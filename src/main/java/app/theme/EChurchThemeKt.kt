/*
 * Turns a ChurchBrand into a Material 3 color scheme and wraps content in MaterialTheme.
 * ChurchDto.toBrand builds the brand from the DTO's hex strings through parseHexColor, falling
 * back per color to ChurchBrand.Default. In dark mode each brand color first passes through
 * forDarkSurface, which brightens it until contrastRatio against DarkSurface reaches 4.5;
 * onColorFor then picks dark or white content for each role by luminance.
 */
package app.theme

import android.content.res.Configuration
import android.graphics.Color as AndroidColor
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import org.veldador.echurch.core.network.ChurchDto

private val DarkSurface = Color(0xFF141218)

private val Base = Typography()

/**
 * Material defaults, except headlineMedium and headlineSmall in bold and titleLarge in semibold.
 */
val EChurchTypography = Typography(
    displayLarge = Base.displayLarge,
    displayMedium = Base.displayMedium,
    displaySmall = Base.displaySmall,
    headlineLarge = Base.headlineLarge,
    headlineMedium = Base.headlineMedium.copy(fontWeight = FontWeight.Bold),
    headlineSmall = Base.headlineSmall.copy(fontWeight = FontWeight.Bold),
    titleLarge = Base.titleLarge.copy(fontWeight = FontWeight.SemiBold),
    titleMedium = Base.titleMedium,
    titleSmall = Base.titleSmall,
    bodyLarge = Base.bodyLarge,
    bodyMedium = Base.bodyMedium,
    bodySmall = Base.bodySmall,
    labelLarge = Base.labelLarge,
    labelMedium = Base.labelMedium,
    labelSmall = Base.labelSmall
)

/**
 * Because the darkTheme default reads ThemeModeStore.mode, a Compose state, callers recompose when
 * the mode is set; System mode compares the configuration's night bits with UI_MODE_NIGHT_YES.
 */
@Composable
fun EChurchTheme(
    brand: ChurchBrand,
    darkTheme: Boolean = when (ThemeModeStore.mode) {
        AppearanceMode.Light -> false
        AppearanceMode.Dark -> true
        AppearanceMode.System ->
            (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    },
    content: @Composable () -> Unit
) {
    val colorScheme: ColorScheme = if (darkTheme) {
        // Brand colors are lightened so they stay readable on the dark surface.
        val primary = forDarkSurface(brand.primary)
        val secondary = forDarkSurface(brand.secondary)
        val accent = forDarkSurface(brand.accent)
        // On-colors come from the lightened colors rather than the raw brand ones, so text
        // contrast matches what is drawn; roles not passed keep Material's dark defaults.
        darkColorScheme(
            primary = primary,
            onPrimary = onColorFor(primary),
            secondary = secondary,
            onSecondary = onColorFor(secondary),
            tertiary = accent,
            onTertiary = onColorFor(accent)
        )
    } else {
        lightColorScheme(
            primary = brand.primary,
            onPrimary = onColorFor(brand.primary),
            secondary = brand.secondary,
            onSecondary = onColorFor(brand.secondary),
            tertiary = brand.accent,
            onTertiary = onColorFor(brand.accent)
        )
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = EChurchTypography,
        content = content
    )
}

/** WCAG contrast ratio between two colors (always >= 1). */
fun contrastRatio(first: Color, second: Color): Float {
    // Adds 0.05 to each relative luminance and divides the larger by the smaller; for example,
    // white gives 1.05 and black gives 0.05, so the ratio is 21.
    val firstLuminance = first.luminance() + 0.05f
    val secondLuminance = second.luminance() + 0.05f
    return if (firstLuminance > secondLuminance) {
        firstLuminance / secondLuminance
    } else {
        secondLuminance / firstLuminance
    }
}

/**
 * Desaturates the color slightly and raises its brightness step by step until
 * it reaches [minContrast] against the dark surface (at most 64 steps).
 */
fun forDarkSurface(color: Color, minContrast: Float = 4.5f): Color {
    val hsv = FloatArray(3)
    AndroidColor.colorToHSV(color.toArgb(), hsv)
    // Saturation is scaled to 80% before brightening, so 1.0 becomes 0.8.
    hsv[1] = (hsv[1] * 0.8f).coerceAtMost(0.82f)
    var value = hsv[2]
    var result = color
    repeat(64) {
        hsv[2] = value
        result = Color(AndroidColor.HSVToColor(hsv))
        // Stops once contrast is met or brightness reaches 0.99, so a color that cannot reach the
        // target comes back near full brightness; for example, a value of 0.5 is tried as 0.5,
        // then 0.53, then 0.56.
        if (contrastRatio(result, DarkSurface) >= minContrast || value >= 0.99f) {
            return result
        }
        value = (value + 0.03f).coerceAtMost(1.0f)
    }
    return result
}

/** Dark text on light colors, white on dark ones. */
fun onColorFor(color: Color): Color =
    if (color.luminance() > 0.5f) Color(0xFF111827) else Color.White

/** Parses "RRGGBB" or "AARRGGBB", with or without a leading '#'. */
fun parseHexColor(hex: String?): Color? {
    // Null or blank input yields null, so toBrand uses the default color.
    if (hex.isNullOrBlank()) return null
    val digits = hex.trim().removePrefix("#")
    var value = digits.toLongOrNull(16) ?: return null
    // For example, "#336699" becomes 0x336699 and gets opaque alpha OR-ed in; eight digits keep
    // their own alpha, and any other length, such as five digits, returns null.
    when (digits.length) {
        6 -> value = value or 0xFF000000L
        8 -> Unit
        else -> return null
    }
    return Color(value)
}

fun ChurchDto.toBrand(): ChurchBrand = ChurchBrand(
    primary = parseHexColor(primaryColor) ?: ChurchBrand.Default.primary,
    secondary = parseHexColor(secondaryColor) ?: ChurchBrand.Default.secondary,
    accent = parseHexColor(accentColor) ?: ChurchBrand.Default.accent,
    logoUrl = logoUrl,
    name = name
)
