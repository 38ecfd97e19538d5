/*
 * Builds the scrollable body of a devotional detail screen from one DevotionalDayDto, drawing each
 * optional section only when its text is non-null and not blank. Header, title, author, scripture
 * and body are display only. The reactions, share and comments block appears only when a uuid is
 * given, and its actions go through EngageDetailViewModel under the type "devotional". The accent
 * colour tints labels and backgrounds at lower alphas.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.veldador.echurch.core.network.DevotionalDayDto
import app.activity.articleShareMessage

/**
 * Returns a lambda instead of emitting UI, so nothing is composed until the caller invokes it
 * inside a ColumnScope.
 */
internal fun DevotionalDetailContent(
    dto: DevotionalDayDto,
    scheme: ColorScheme,
    uuid: String?,
    interactions: EngageDetailViewModel,
    accent: Color,
): @Composable ColumnScope.() -> Unit = {
    val ds = MaterialTheme.typography
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 18.dp, vertical = 8.dp),
    ) {
        // When a published label is present, the weighted spacer pushes it to the far end of the
        // row as a tinted pill.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Accent dot in front of the section label
            Box(Modifier.size(6.dp).clip(CircleShape).background(accent))
            Spacer(Modifier.width(8.dp))
            Text("DEVOTIONAL", color = accent, fontWeight = FontWeight.SemiBold, letterSpacing = 1.2.sp, style = ds.labelMedium)
            val label = dto.publishedLabel
            if (label != null && label.isNotBlank()) {
                Spacer(Modifier.weight(1f))
                Text(
                    label,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(accent.copy(alpha = 0.12f))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    color = accent,
                    fontWeight = FontWeight.Medium,
                    style = ds.labelSmall,
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        // A null title falls back to "Devotional", but a blank title is shown as is, unlike the
        // other fields, which are checked with isNotBlank.
        Text(dto.title ?: "Devotional", color = scheme.onSurface, fontWeight = FontWeight.Bold, lineHeight = 36.sp, style = ds.headlineMedium)
        val author = dto.author
        if (author != null && author.isNotBlank()) {
            Spacer(Modifier.height(6.dp))
            Text("By $author", color = scheme.onSurfaceVariant, fontWeight = FontWeight.Medium, style = ds.labelMedium)
        }
        val scripture = dto.scriptureText
        // With scripture text, the reference sits inside the card under the quote; otherwise the
        // else branch shows it alone in labelLarge, so the reference appears at most once.
        if (scripture != null && scripture.isNotBlank()) {
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(accent.copy(alpha = 0.07f))
                    .padding(14.dp),
            ) {
                // The bar has no content, so heightIn(min = 28.dp) is what gives it visible
                // height.
                Box(
                    Modifier
                        .width(3.dp)
                        .heightIn(min = 28.dp)
                        .clip(CircleShape)
                        .background(accent.copy(alpha = 0.5f)),
                )
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(
                        text = "“$scripture”",
                        color = scheme.onSurface,
                        fontStyle = FontStyle.Italic,
                        lineHeight = 24.sp,
                        style = ds.bodyLarge,
                    )
                    val ref = dto.scriptureReference
                    if (ref != null && ref.isNotBlank()) {
                        Spacer(Modifier.height(6.dp))
                        Text(ref, color = accent, fontWeight = FontWeight.SemiBold, style = ds.labelMedium)
                    }
                }
            }
        } else {
            // Without a scripture card the reference is shown on its own
            val ref = dto.scriptureReference
            if (ref != null && ref.isNotBlank()) {
                Spacer(Modifier.height(12.dp))
                Text(ref, color = accent, fontWeight = FontWeight.SemiBold, style = ds.labelLarge)
            }
        }
        val body = dto.body
        if (body != null && body.isNotBlank()) {
            Spacer(Modifier.height(18.dp))
            // bodyHtml is passed only if it is non-blank and bodyFormat equals exactly "html"; for
            // example, a bodyFormat of "HTML" yields null, since the comparison is case-sensitive.
            ArticleBody(
                body,
                dto.bodyHtml?.takeIf { it.isNotBlank() && dto.bodyFormat == "html" },
                accent,
            )
        }
        // Without a uuid there is nothing to pass to react or CommentsSection, so the whole block,
        // share button included, is skipped.
        if (uuid != null) {
            Spacer(Modifier.height(22.dp))
            val dividerColor = scheme.onSurfaceVariant
            HorizontalDivider(color = dividerColor.copy(alpha = 0.15f))
            Spacer(Modifier.height(14.dp))
            val reactions = interactions.reactions
            // Each tap calls react with the fixed type "devotional", this item's uuid and the
            // tapped reaction string.
            val onReactionClick: (String) -> Unit = { reaction: String -> interactions.react("devotional", uuid, reaction) }
            ReactionRow(reactions, onReactionClick)
            Spacer(Modifier.height(4.dp))
            // The share title reuses the "Devotional" fallback; articleShareMessage receives the
            // raw dto fields, nulls and blanks unfiltered.
            ShareButton(
                dto.title ?: "Devotional",
                articleShareMessage(
                    dto.title,
                    dto.author,
                    dto.date,
                    dto.publishedLabel,
                    dto.scriptureText,
                    dto.scriptureReference,
                    dto.body,
                    dto.shareUrl,
                ),
            )
            Spacer(Modifier.height(10.dp))
            HorizontalDivider(color = dividerColor.copy(alpha = 0.15f))
            Spacer(Modifier.height(14.dp))
            // Comments use the same type and uuid as the reactions, so both refer to the same
            // item.
            CommentsSection("devotional", uuid, interactions)
        }
        // This bottom spacing is added whether or not the interaction block was shown.
        Spacer(Modifier.height(40.dp))
    }
}
