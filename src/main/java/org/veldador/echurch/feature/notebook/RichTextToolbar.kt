package org.veldador.echurch.feature.notebook

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FormatColorFill
import androidx.compose.material.icons.filled.FormatColorText
import androidx.compose.material.icons.filled.FormatItalic
import androidx.compose.material.icons.filled.FormatListNumbered
import androidx.compose.material.icons.filled.FormatStrikethrough
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.richtext.InkPalette
import org.veldador.echurch.core.richtext.Swatch

/**
 * Rich-text toolbar placed at the bottom centre of the enclosing box and lifted by
 * [keyboardOverlap] so that the soft keyboard does not cover it.
 *
 * @param controller the editor the toolbar acts on; nothing is shown while it is null.
 * @param keyboardOffset bottom edge of the toolbar's anchor, in root-view px.
 * @param toolbarHeight hint text shown after the buttons.
 */
@Composable
fun BoxScope.KeyboardAnchoredToolbar(
    controller: RichTextEditor?,
    keyboardOffset: Int,
    toolbarHeight: String? = "Select text, then tap"
) {
    // Returning before emitting anything leaves no toolbar and no reserved space while no editor
    // is attached.
    if (controller == null) return
    // The keyboard lift is the outermost padding, so it moves the whole bar. The shadow and
    // background come after the inner padding, so they are drawn inside that 12/10 dp margin.
    RichTextToolbar(
        controller = controller,
        modifier =
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = keyboardOverlap(keyboardOffset))
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .shadow(8.dp, RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant),
        hint = toolbarHeight
    )
}

/**
 * Rich-text formatting toolbar for [RichTextEditor]: bold, italic, underline,
 * strike-through, text colour, highlight, bulleted and numbered lists, followed by
 * [content] and the [hint].
 *
 * Tapping a colour button shows a [SwatchRow] above the buttons (tapping it again
 * hides the row); picking a swatch applies that colour through the controller and
 * closes the row.
 *
 * @param controller the editor the buttons act on.
 * @param modifier placement/sizing of the bar.
 * @param hint text shown after the buttons; nothing is shown when null.
 * @param content extra buttons placed after the built-in ones.
 */
@Composable
fun RichTextToolbar(
    controller: RichTextEditor,
    modifier: Modifier = Modifier,
    hint: String? = "Select text, then tap",
    content: @Composable RowScope.() -> Unit = {}
) {
    // null = plain formatting bar; otherwise showing the swatch row for
    // that mode.
    var colorMode by remember { mutableStateOf<ColorMode?>(null) }
    val M = MaterialTheme.colorScheme

    Column(
        modifier = modifier.fillMaxWidth(),
    ){
        // Delegated state cannot be smart-cast, so it is copied to a local first. The swatch
        // callback captures this copy, so a pick applies to the mode that was open when the row
        // was composed.
        val mode = colorMode
        if (mode != null) {
            // The swatch row is placed before the buttons in the Column, so it opens above them,
            // and the bar grows upward from its bottom anchor.
            SwatchRow(
                swatches = mode.swatches,
                // Apply the picked colour for the current mode, then dismiss
                onSwatchSelected = { color ->
                    when (mode) {
                        ColorMode.Text -> controller.setTextColor(color)
                        ColorMode.Highlight -> controller.setHighlight(color)
                    }
                    colorMode = null
                },
                onDismiss = { colorMode = null },
            )
        }

        // Horizontal scrolling keeps every button and the hint reachable when the row is wider
        // than the screen.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            IconButton(onClick = { controller.toggle(TextFormat.Bold) }) {
                BoldIcon(M)()
            }

            IconButton(onClick = { controller.toggle(TextFormat.Italic) }) {
                Icon(Icons.Filled.FormatItalic, "Italic", tint = M.onSurfaceVariant)
            }

            IconButton(onClick = { controller.toggle(TextFormat.Underline) }) {
                UnderlineIcon(M)()
            }

            IconButton(onClick = { controller.toggle(TextFormat.Strike) }) {
                Icon(Icons.Filled.FormatStrikethrough, "Strikethrough", tint = M.onSurfaceVariant)
            }

            // Tapping the open mode's button closes the row. Tapping the other colour button
            // switches the row straight to that mode.
            IconButton(onClick = { colorMode = if (colorMode == ColorMode.Text) null else ColorMode.Text }) {
                Icon(
                    Icons.Filled.FormatColorText,
                    "Text colour",
                    tint = if (colorMode == ColorMode.Text) M.primary else M.onSurfaceVariant
                )
            }

            IconButton(onClick = { colorMode = if (colorMode == ColorMode.Highlight) null else ColorMode.Highlight }) {
                Icon(
                    Icons.Filled.FormatColorFill,
                    "Highlight",
                    tint = if (colorMode == ColorMode.Highlight) M.primary else M.onSurfaceVariant
                )
            }

            IconButton(onClick = { controller.toggleBullet() }) {
                BulletListIcon(M)
            }

            IconButton(onClick = { controller.toggleNumber() }) {
                Icon(Icons.Filled.FormatListNumbered, "Numbered list", tint = M.onSurfaceVariant)
            }

            content()

            // A null hint drops the spacer as well, so no gap is left after the buttons.
            if (hint != null ) {
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = hint,
                    modifier = Modifier.padding(end = 12.dp),
                    color = M.onSurfaceVariant.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * Row of colour swatches shown above the formatting buttons, followed by a close
 * button. A null swatch stands for "no colour" and is drawn with a cross.
 */
@Composable
private fun SwatchRow(
    swatches: List<Swatch?>,
    onSwatchSelected: (Int?) -> Unit,
    onDismiss: () -> Unit,
) {
    val scheme = MaterialTheme.colorScheme

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(start = 10.dp, top = 8.dp, end = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        swatches.forEach { swatch ->
            // getting the ARGB value or null for the "no color" swatch
            val swatchArgb = swatch?.argb

            // Clipping comes before background, border and clickable, so the fill, ripple and
            // touch feedback all stay inside the 30 dp circle.
            Box(
                modifier =
                    Modifier
                        .padding(end = 10.dp)
                        .size(30.dp)
                        .clip(CircleShape)
                        .background(
                            if (swatchArgb == null) scheme.surface else Color(swatchArgb),
                        ).border(1.dp, scheme.onSurfaceVariant.copy(alpha = 0.35f), CircleShape)
                        .clickable { onSwatchSelected(swatchArgb) },
                contentAlignment = Alignment.Center,
            ) {
                // Only the null "no colour" swatch shows the cross. Its fill is the plain surface
                // colour, and it passes null to the callback.
                if (swatchArgb == null) {
                    Text(
                        text = "✕",
                        color = scheme.onSurfaceVariant,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(2.dp))
        // Clipping before clickable gives the ripple rounded corners. The padding after clickable
        // makes the 6 dp margin part of the tap target.
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(onClick = onDismiss)
                    .padding(6.dp),
        ) {
            Icon(Icons.Filled.Close, contentDescription = "Close the colours", tint = scheme.onSurfaceVariant)
        }
    }
}

/**
 * How far the soft keyboard reaches above [anchorBottomPx] (a y position in
 * root-view px), as dp; 0 when the keyboard is hidden or lies below it.
 */
@Composable
fun keyboardOverlap(anchorBottomPx: Int): Dp {
    val density = LocalDensity.current
    // The root view height is the reference, so the anchor must be measured in root-view
    // coordinates too.
    val screenHeight = LocalView.current.rootView.height
    // Distance from the anchor down to the keyboard top.
    val distance = anchorBottomPx - (screenHeight - WindowInsets.ime.getBottom(density))
    // Negative distances clamp to 0, so a hidden keyboard never pushes the toolbar down. With the
    // keyboard hidden the inset is 0 and the keyboard top equals the root height, so any anchor
    // inside the view gives 0.
    return with(density) { (if (distance < 0) 0 else distance).toDp() }
}

/** Which palette the swatch row shows: ink for the text, or a highlight; null swatch = no colour. */
internal enum class ColorMode(val swatches: List<Swatch?>) {
    Text(listOf(null) + InkPalette.INK),
    Highlight(listOf(null) + InkPalette.HIGHLIGHT),
}
