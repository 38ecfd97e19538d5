/*
 * Shared Compose building blocks for screens: cards, backgrounds, buttons, text fields, labels, an
 * avatar wrapper and a small line chart. Most wrap a Material3 component and read their colours
 * from MaterialTheme, so they follow the active light or dark scheme. EChurchTextField keeps one
 * remembered flag for showing the password. SparkLine draws straight onto a Canvas, scaling the
 * values to whatever size the modifier gives it.
 */
package org.veldador.echurch.core.designsystem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One named, coloured part of a [DonutChart]. */
data class DonutSlice(
    val label: String,
    val value: Double,
    val color: Color,
)

/** Translucent surface card; the content is stacked in a padded column. */
@Composable
fun GlassCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    /**
     * The container is the theme surface at 85% opacity, so whatever lies behind the card shows
     * through faintly.
     */
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.85f)),
    ) {
        PaddedContent(content)
    }
}

/** Card filled with a gradient of [colors] running across it. */
@Composable
fun GradientCard(colors: List<Color>, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // A brush needs two stops, so a single colour is repeated.
    val brush = Brush.linearGradient(if (colors.size >= 2) colors else List(2) { colors.firstOrNull() ?: Color.Gray })
    // Modifier order matters: clipping before the background rounds the gradient, and padding
    // after it keeps the padded edge filled. With an empty colour list the brush is two grays;
    // with [red] it is [red, red], a flat fill.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(brush)
            .padding(20.dp),
    ) {
        content()
    }
}

/** Full-screen background in the theme's colours behind the screen content. */
@Composable
fun AmbientBackground(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // Runs from primary at 12% opacity at the top to the plain background colour at the bottom.
    val colors = MaterialTheme.colorScheme
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(colors.primary.copy(alpha = 0.12f), colors.background))),
        content = content,
    )
}

/** Full-width primary button; while [loading] it shows a spinner and takes no taps. */
@Composable
fun BrandButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // The button is disabled while loading, so a second tap cannot call onClick again until
    // loading ends.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(52.dp),
        enabled = enabled && !loading,
        shape = RoundedCornerShape(14.dp),
    ) {
        ButtonContent(loading, text)
    }
}

/** Outlined single-line text field; a password field gets a show/hide toggle. */
@Composable
fun EChurchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    isPassword: Boolean = false,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // Starts hidden; remember keeps the flag across recompositions, but it resets when the field
    // leaves the composition.
    val revealed = remember { mutableStateOf(false) }
    // Text is masked only while isPassword is true and the flag is false; a non-password field is
    // never masked.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        isError = isError,
        keyboardOptions = keyboardOptions,
        visualTransformation = if (isPassword && !revealed.value) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = if (isPassword) {
            { IconButton(onClick = { revealed.value = !revealed.value }) { PasswordVisibilityIcon(revealed) } }
        } else {
            // A null trailing icon leaves the slot empty, so a non-password field shows no toggle.
            null
        },
    )
}

/** Compact search box with a leading search icon and, while there is a query, a clear button. */
@Composable
fun CompactSearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "Search",
) {
    // Uses a placeholder rather than a label, so the hint disappears once text is typed. The width
    // is left to the caller's modifier.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { Text(label) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        trailingIcon = if (value.isNotEmpty()) {
            { IconButton(onClick = { onValueChange("") }) { Icon(Icons.Filled.Close, "Clear search", Modifier.size(16.dp), MaterialTheme.colorScheme.onSurfaceVariant) } }
        } else {
            // The clear button exists only while there is text; tapping it sends "" through
            // onValueChange, so the caller must update value for the field to empty.
            null
        },
        singleLine = true,
        shape = RoundedCornerShape(14.dp),
    )
}

/** Strip shown while the device is offline. */
@Composable
fun OfflineBanner(offline: Boolean, modifier: Modifier = Modifier) {
    // Flipping offline animates the strip in or out, and once hidden it takes no space.
    AnimatedVisibility(visible = offline, modifier = modifier) {
        Text(
            "You're offline — showing saved data.",
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.errorContainer)
                .padding(horizontal = 16.dp, vertical = 6.dp),
            color = MaterialTheme.colorScheme.onErrorContainer,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** Small pill label. */
@Composable
fun Chip(
    label: String,
    bg: Color = MaterialTheme.colorScheme.secondaryContainer,
    textColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
    modifier: Modifier = Modifier,
) {
    // CircleShape on a wide text box rounds both ends fully, giving the pill shape; the clip has
    // to come before the background.
    Text(
        label,
        modifier = modifier
            .clip(CircleShape)
            .background(bg)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = textColor,
        style = MaterialTheme.typography.labelSmall,
    )
}

/** Round avatar of a person, over a gradient of [colors] when two or more are given. */
@Composable
fun Avatar(
    imageUrl: String?,
    name: String?,
    size: Dp,
    colors: List<Color> = emptyList(),
    modifier: Modifier = Modifier,
) {
    // Fewer than two colours adds no clip or background. The caller's modifier is applied before
    // the gradient ring.
    val ring = if (colors.size >= 2) Modifier.clip(CircleShape).background(Brush.linearGradient(colors)) else Modifier
    PersonAvatar(url = imageUrl, name = name, size = size, modifier = modifier.then(ring))
}

/** Line through [values], scaled to the box, with the area under it filled. */
@Composable
fun SparkLine(values: List<Double>, color: Color, fillColor: Color, modifier: Modifier = Modifier) {
    // Fewer than two values draws nothing, which also keeps size - 1 below from being zero.
    if (values.size < 2) return
    Canvas(modifier = modifier.fillMaxWidth()) {
        val max = values.max()
        val min = values.min()
        // A flat series such as [3, 3] has span 0, so 1.0 is used instead; every point then sits
        // on the bottom edge.
        val span = (max - min).takeIf { it > 0 } ?: 1.0
        // x spreads evenly: 5 values over 200 px give x = 0, 50, 100, 150, 200. y is inverted
        // because canvas y grows downward: for [2, 4, 6] in 100 px height, 4 lands at 100 × (1 −
        // 2/4) = 50.
        val points = values.mapIndexed { i, v ->
            Offset(size.width * i / (values.size - 1), (size.height * (1 - (v - min) / span)).toFloat())
        }
        val line = Path().apply { points.forEachIndexed { i, p -> if (i == 0) moveTo(p.x, p.y) else lineTo(p.x, p.y) } }
        // The fill reuses the line, then runs down to the bottom-right corner, across to the
        // bottom-left, and closes back to the first point.
        val area = Path().apply {
            addPath(line)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        // The fill is drawn first so the 2 dp stroke sits on top of it.
        drawPath(area, fillColor)
        drawPath(line, color, style = Stroke(width = 2.dp.toPx()))
    }
}
