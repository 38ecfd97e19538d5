/*
 * Draws the contents of a leaderboard button row: an 18 dp icon, an 8 dp gap and a label. The icon
 * vector is built on first use and then kept in a field of this singleton, so later compositions
 * reuse the same ImageVector instead of rebuilding the path.
 */
package org.veldador.echurch.feature.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

internal object LeaderboardButton {
    /**
     * Null until the first leaderboardIcon call; after that it holds the built vector, and nothing
     * shown here resets it.
     */
    private var cachedIcon: ImageVector? = null

    @Composable
    operator fun invoke(scope: RowScope) {
        Icon(
            imageVector = leaderboardIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "View leaderboard")
    }

    private fun leaderboardIcon(): ImageVector {
        // Returns early on every call after the first, so the path below is built once.
        cachedIcon?.let { return it }
        // Three closed rectangles on the 24-unit material grid, all with their bottom edge at y =
        // 21: x 2 to 7.5 rising to y = 9, x 9.25 to 14.75 rising to y = 3 (the tallest), and x
        // 16.5 to 22 rising to y = 11.
        val icon = materialIcon(name = "Filled.Leaderboard") {
            materialPath {
                moveTo(x = 7.5f, y = 21.0f)
                horizontalLineTo(x = 2.0f)
                verticalLineTo(y = 9.0f)
                horizontalLineToRelative(dx = 5.5f)
                verticalLineTo(y = 21.0f)
                close()
                moveTo(x = 14.75f, y = 3.0f)
                horizontalLineToRelative(dx = -5.5f)
                verticalLineToRelative(dy = 18.0f)
                horizontalLineToRelative(dx = 5.5f)
                verticalLineTo(y = 3.0f)
                close()
                moveTo(x = 22.0f, y = 11.0f)
                horizontalLineToRelative(dx = -5.5f)
                verticalLineToRelative(dy = 10.0f)
                horizontalLineTo(x = 22.0f)
                verticalLineTo(y = 11.0f)
                close()
            }
        }
        cachedIcon = icon
        return icon
    }
}
