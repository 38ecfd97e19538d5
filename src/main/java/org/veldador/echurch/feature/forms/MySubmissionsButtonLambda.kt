/*
 * Supplies the icon content for a my-submissions button: a 24-unit vector glyph drawn from two
 * filled paths. The glyph is built on the first read of Icons.Default.History and stored in
 * HistoryIconCache. Later reads, from this button or any other caller in the file, get that same
 * ImageVector back without rebuilding the paths.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal object MySubmissionsButtonLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The content description gives accessibility services a label, since the icon shows no
        // text.
        Icon(imageVector = Icons.Default.History, contentDescription = "My submissions")
    }
}

// Holds the history icon once it has been built, so it is only built on first use.
internal object HistoryIconCache { var icon: ImageVector? = null }

/**
 * Private extension on Icons.Filled, which Icons.Default refers to, so the call above resolves to
 * this getter.
 */
private val Icons.Filled.History: ImageVector
    get() {
        val current = HistoryIconCache.icon
        // A cached vector skips the whole path construction.
        if (current != null) return current
        // Default size and viewport are both 24, so path coordinates map one to one onto dp at
        // default size.
        val built = ImageVector.Builder(
            name = "Filled.History",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Black fill; Icon draws the vector with its own tint, so this colour is not what
            // appears on screen.
            path(fill = SolidColor(Color.Black)) {
                // First closed subpath, built from absolute and relative curves and lines.
                moveTo(13f, 3f)
                curveToRelative(-4.97f, 0f, -9f, 4.03f, -9f, 9f)
                lineTo(1f, 12f)
                lineToRelative(3.89f, 3.89f)
                lineToRelative(0.07f, 0.14f)
                lineTo(9f, 12f)
                lineTo(6f, 12f)
                curveToRelative(0f, -3.87f, 3.13f, -7f, 7f, -7f)
                reflectiveCurveToRelative(7f, 3.13f, 7f, 7f)
                reflectiveCurveToRelative(-3.13f, 7f, -7f, 7f)
                curveToRelative(-1.93f, 0f, -3.68f, -0.79f, -4.94f, -2.06f)
                lineToRelative(-1.42f, 1.42f)
                curveTo(8.27f, 19.99f, 10.51f, 21f, 13f, 21f)
                curveToRelative(4.97f, 0f, 9f, -4.03f, 9f, -9f)
                reflectiveCurveToRelative(-4.03f, -9f, -9f, -9f)
                close()
                // Second closed subpath, starting at (12, 8).
                moveTo(12f, 8f)
                verticalLineToRelative(5f)
                lineToRelative(4.28f, 2.54f)
                lineToRelative(0.72f, -1.21f)
                lineToRelative(-3.5f, -2.08f)
                lineTo(13.5f, 8f)
                lineTo(12f, 8f)
                close()
            }
        }.build()
        // Stored before returning, so every later read reuses this instance.
        HistoryIconCache.icon = built
        return built
    }
