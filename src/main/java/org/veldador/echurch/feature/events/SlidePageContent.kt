/*
 * Draws one page of a slide pager by taking the slide at index page from slides. It stacks the
 * image, a darkening layer and the text inside a Box, so later children paint over earlier ones.
 * It holds no state, and the caller decides which page is shown.
 */
package org.veldador.echurch.feature.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.veldador.echurch.core.network.SlideDto

// Event-slide page renderer — full-bleed image with a bottom gradient and
// overlaid title/subtitle.
@Composable
fun SlidePageContent(
    page: Int,
    slides: List<SlideDto>,
) {
    // page must lie in 0 until slides.size. An index outside that range throws here instead of
    // producing an empty page.
    val slide = slides[page]
    Box(
        modifier =
            Modifier
                .fillMaxSize(),
    ) {
        // imageUrl is handed to Coil as it is, unlike the event cover, which goes through
        // absoluteUrl.
        AsyncImage(
            model = slide.imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )

        // Drawn after the image, this layer fades from fully transparent at the top to 60% black
        // at the bottom, darkening the area where the white text sits.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f)))),
        )

        Column(
            modifier =
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(16.dp),
        ) {
            // A null or blank title or subtitle is skipped entirely, so a slide with neither one
            // shows only the image and the gradient. Each text is capped at two lines, and longer
            // text ends in an ellipsis.
            slide.title
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    Text(
                        it,
                        color = Color.White,
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            slide.subtitle
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    Text(
                        it,
                        color = Color.White.copy(alpha = 0.9f),
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
        }
    }
}
