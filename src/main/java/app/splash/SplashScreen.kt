/*
 * Draws a full-screen splash: a vertical gradient from the theme's primary color to its surface
 * color, a tiled pattern of small white crosses over it, a centered logo with a title and optional
 * subtitle, and a credit line pinned to the bottom. SplashScreen stacks everything in one Box, and
 * CrossWatermark is its first child so every later child paints over it. With no logo URL, the
 * logo is a bundled drawable tinted white. With a URL, Coil loads it under a cache key that
 * changes once per day. The title's font size steps down over repeated layouts until the text fits
 * on one line or reaches a floor.
 */
package app.splash

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import org.veldador.echurch.R

@Composable
private fun CrossWatermark(color: Color) {
    Canvas(modifier = Modifier.fillMaxSize()) {
        val spacing = 108f
        val half = spacing / 2
        val armWidth = 5f
        val armLength = 15f
        var row = 0
        var y = half
        while (y < size.height + spacing) {
            // Every other row is shifted by half a step
            var x = if (row % 2 == 0) half else spacing
            while (x < size.width + spacing) {
                // The upright is 5 wide and 30 tall, centered on (x, y).
                drawRect(color, topLeft = Offset(x - armWidth / 2, y - armLength), size = Size(armWidth, armLength * 2))
                // The crossbar is 21 wide and spans y - 5.25 to y - 0.25. It sits in the upper
                // half of the upright, which reaches 15 below center.
                drawRect(color, topLeft = Offset(x - 10.5f, y - 5.25f), size = Size(21f, 5f))
                x += spacing
            }
            y += spacing
            row++
        }
    }
}

/**
 * Every parameter is optional. A null title shows placeholder text, a null or blank logoUrl falls
 * back to the drawable, and a null or blank subtitle is left out along with its spacer.
 */
@Composable
fun SplashScreen(
    title: String? = null,
    logoUrl: String? = null,
    subtitle: String? = null,
) {
    val theme = MaterialTheme.colorScheme
    val backgroundBrush = Brush.verticalGradient(
        listOf(
            theme.primary,
            theme.primary.copy(alpha = 0.55f),
            theme.surface,
        ),
    )
    val context = LocalContext.current

    Box(modifier = Modifier.fillMaxSize().background(backgroundBrush)) {
        CrossWatermark(color = Color.White.copy(alpha = 0.1f))

        // The 150 dp bottom padding shrinks the area the Column centers in, so the logo and title
        // sit above the screen's middle and clear the credit line.
        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding().padding(start = 32.dp, end = 32.dp, bottom = 150.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            if (logoUrl.isNullOrBlank()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_church_mark),
                    contentDescription = null,
                    modifier = Modifier.size(112.dp),
                    colorFilter = ColorFilter.tint(Color.White),
                )
            } else {
                // Appends whole UTC days since the epoch. For example, 1,000,000,000,000 ms gives
                // day 11574. Within one day the same URL hits Coil's memory and disk caches, and
                // the next day's key forces a new fetch. remember(logoUrl) freezes the key until
                // the URL changes or this leaves composition.
                val hardCacheKey = remember(logoUrl) { "$logoUrl#${System.currentTimeMillis() / 86_400_000L}" }
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(logoUrl)
                        .memoryCacheKey(hardCacheKey)
                        .diskCacheKey(hardCacheKey)
                        .crossfade(100)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(132.dp),
                    contentScale = ContentScale.Fit,
                )
            }

            Spacer(Modifier.height(26.dp))
            val initialTitleSize = MaterialTheme.typography.headlineSmall.fontSize
            // Keyed on title, so a new title starts again from the full headline size.
            var titleFontSize by remember(title) { mutableStateOf(initialTitleSize) }
            Text(
                text = title ?: "Sample Parish",
                color = Color.White,
                fontSize = titleFontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                // Shrink the title step by step until it fits on one line
                onTextLayout = { result ->
                    if (result.didOverflowWidth && titleFontSize.value > 15f) {
                        // Each overflowing layout lowers the size by one unit, keeping its type,
                        // which recomposes and lays the text out again. From a 24 sp headline,
                        // this takes at most nine passes to reach 15 sp. Text that still overflows
                        // at 15 sp gets an ellipsis.
                        titleFontSize = TextUnit(titleFontSize.value - 1f, titleFontSize.type)
                    }
                },
                style = MaterialTheme.typography.headlineSmall,
            )
            if (!subtitle.isNullOrBlank()) {
                Spacer(Modifier.height(6.dp))
                Text(
                    text = subtitle,
                    color = Color.White.copy(alpha = 0.85f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // Builds the credit line with a colored heart span and a bold name span.
        val powered = buildAnnotatedString {
            append("Powered with ")
            withStyle(SpanStyle(color = Color(0xFFE11D48))) { append("❤️") }
            append(" by: ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("Example Software Studio") }
        }
        // A direct child of the Box, so it ignores the Column's padding and sits at the bottom
        // above the navigation bar. With one line and no wrapping, long text is clipped.
        Text(
            text = powered,
            color = theme.onSurface.copy(alpha = 0.78f),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
