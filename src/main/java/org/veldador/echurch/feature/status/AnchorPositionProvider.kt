package org.veldador.echurch.feature.status

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** Centres the popup above its anchor, flipping below when it would run off the top. */
class AnchorPositionProvider(
    private val gap: Int,
    private val margin: Int
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Kept within the margins; a popup wider than the window starts at
        // the left margin.
        val maxX = (windowSize.width - popupContentSize.width - margin).coerceAtLeast(margin)
        // Anchor left 100, width 40 and popup width 100 give x = 100 + (40 - 100) / 2 = 70 before
        // clamping.
        val x = (anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2)
            .coerceIn(margin, maxX)
        // The popup flips below only when it would cross the top edge; the lower position is not
        // clamped.
        val y = if (anchorBounds.top - popupContentSize.height - gap < 0) {
            anchorBounds.bottom + gap
        } else {
            anchorBounds.top - popupContentSize.height - gap
        }
        return IntOffset(x, y)
    }
}
