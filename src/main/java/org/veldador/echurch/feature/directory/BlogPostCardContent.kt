/*
 * Renders one blog post card: a 200 dp cover band, then the category, title and excerpt, then a
 * footer with author, date, reading time and save and share actions. Each text field falls back
 * when its DTO value is missing, so a post with partial data still gets the full card layout. The
 * caller owns the saved state: this composable only reflects `saved` and calls `onToggleSave`,
 * while sharing is handed to `sharePost` with the given context.
 */
package org.veldador.echurch.feature.directory

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.veldador.echurch.core.network.BlogPostDto
import org.veldador.echurch.feature.engage.readingTime
import java.util.Locale

@Composable
internal fun BlogPostCardContent(
    dto: BlogPostDto,
    accent: Color,
    scheme: ColorScheme,
    saved: Boolean,
    onToggleSave: () -> Unit,
    context: Context,
) {
    Column {
        // The fixed 200 dp height keeps the header the same size whether it shows the cover image
        // or the gradient fallback.
        Box(Modifier.fillMaxWidth().height(200.dp)) {
            val cover = dto.coverImageUrl
            // Null and blank URLs both take the fallback branch, so an empty string is never
            // passed to the image loader.
            if (!cover.isNullOrBlank()) {
                AsyncImage(
                    model = cover,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // The fallback runs a gradient from the accent at 0.85 alpha to 0.45 alpha under a
                // faint icon, so a post with no cover still carries its accent colour.
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(
                                Brush.linearGradient(
                                    listOf(accent.copy(alpha = 0.85f), accent.copy(alpha = 0.45f)),
                                ),
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Filled.Block,
                        null,
                        modifier = Modifier.size(56.dp),
                        tint = Color.White.copy(alpha = 0.35f),
                    )
                }
            }
        }

        Column(Modifier.padding(start = 18.dp, top = 16.dp, end = 18.dp, bottom = 10.dp)) {
            // `ifBlank` turns "" or "   " into null, so both show "Uncategorized"; uppercasing
            // with `Locale.ROOT` keeps the result independent of the device locale (for example,
            // Turkish dotted i).
            val category = dto.category?.ifBlank { null } ?: "Uncategorized"
            Text(
                text = category.uppercase(Locale.ROOT),
                color = accent,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 1.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
            Spacer(Modifier.height(8.dp))
            // Only a null title becomes "Untitled"; a blank title is drawn as empty text.
            Text(
                dto.title ?: "Untitled",
                color = scheme.onSurface,
                fontWeight = FontWeight.Bold,
                lineHeight = 28.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleLarge,
            )
            // The excerpt is preferred and the body is used only when the excerpt is null; a blank
            // excerpt is not replaced by the body and hides this block.
            val excerpt = dto.excerpt ?: dto.body
            if (!excerpt.isNullOrBlank()) {
                // The spacer sits inside the check, so no gap is left when there is no excerpt.
                Spacer(Modifier.height(10.dp))
                Text(
                    text = excerpt.trim(),
                    color = scheme.onSurfaceVariant,
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Spacer(Modifier.height(14.dp))
            HorizontalDivider(color = scheme.onSurfaceVariant.copy(alpha = 0.14f))
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // `weight(1f)` gives the author and date column the remaining width, so the two
                // icon buttons at the end keep their size.
                Column(Modifier.weight(1f)) {
                    dto.author?.takeIf { it.isNotBlank() }?.let { author ->
                        Text(
                            author,
                            color = scheme.onSurfaceVariant,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // `publishedLabel` is shown as given; otherwise the first ten characters
                        // of `publishedAt` are shown, or nothing when both are null.
                        Text(
                            text = dto.publishedLabel ?: dto.publishedAt?.take(10).orEmpty(),
                            color = scheme.onSurfaceVariant.copy(alpha = 0.8f),
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                        )
                        // Unlike the excerpt above, the body is tried first here, so the reading
                        // time is based on the full text when it exists; nothing is shown when
                        // `readingTime` returns null.
                        readingTime(dto.body ?: dto.excerpt)?.let { mins ->
                            Text(
                                text = "  ·  $mins",
                                color = scheme.onSurfaceVariant.copy(alpha = 0.8f),
                                maxLines = 1,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
                // The icon, label and tint all follow `saved`, so the caller must update `saved`
                // after `onToggleSave` for the icon to change.
                SmallIconToggle(
                    icon = if (saved) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
                    contentDescription = if (saved) "Remove from saved" else "Save post",
                    tint = if (saved) scheme.primary else scheme.onSurfaceVariant.copy(alpha = 0.7f),
                    onClick = onToggleSave,
                )
                // Sharing leaves the saved state alone and passes the context and the whole DTO to
                // `sharePost`.
                SmallIconToggle(
                    icon = Icons.Filled.Share,
                    contentDescription = "Share",
                    tint = scheme.onSurfaceVariant.copy(alpha = 0.7f),
                    onClick = { sharePost(context, dto) },
                )
            }
        }
    }
}
