/*
 * Renders the full reader screen for one blog post as a single vertically scrolling column: an
 * optional cover with overlaid controls, then a category and date line, title, byline, lead, body
 * and an engagement block. The caller supplies the derived data: plain and html carry the body
 * text, uuid decides whether engagement appears, and saved with onToggleSave carry bookmark state
 * that this code only shows and reports back. Back, save and share appear either floating over the
 * cover or in a plain toolbar, so changes to one branch must be matched in the other. Reactions
 * and comments go through the shared interactions view model under the "blog" kind.
 */
package org.veldador.echurch.feature.directory

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.veldador.echurch.core.network.BlogPostDto
import org.veldador.echurch.feature.engage.ArticleBody
import org.veldador.echurch.feature.engage.CommentsSection
import org.veldador.echurch.feature.engage.EngageDetailViewModel
import org.veldador.echurch.feature.engage.ReactionRow
import org.veldador.echurch.feature.engage.ShareButton
import org.veldador.echurch.feature.engage.readingTime

/**
 * The only state kept here is the scroll position. Saved state belongs to the caller and changes
 * only through onToggleSave.
 */
@Composable
internal fun BlogPostContent(
  dto: BlogPostDto,
  onBack: () -> Unit,
  saved: Boolean,
  onToggleSave: () -> Unit,
  context: Context,
  scheme: ColorScheme,
  plain: String,
  html: String?,
  accent: Color,
  uuid: String?,
  interactions: EngageDetailViewModel,
) {
  // Everything scrolls as one, cover included, so the cover and its buttons leave the screen as
  // the reader scrolls down.
  Column(
    Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {

    // Cover image - Edge-to-Edge with floating buttons
    if (!dto.coverImageUrl.isNullOrBlank()) {
      // The cover band has a fixed height of 250dp. Crop fills it edge to edge and trims whatever
      // part of the image does not fit that shape.
      Box(Modifier.fillMaxWidth().height(250.dp)) {
        // The image is drawn first in the Box, so the scrim and the button row declared after it
        // stack on top. A null description makes accessibility services treat the image as
        // decoration.
        AsyncImage(
          model = dto.coverImageUrl,
          contentDescription = null,
          modifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.Crop,
        )
        // Dark gradient scrim at the top and bottom of the cover.
        Box(
          Modifier.fillMaxSize().background(
            Brush.verticalGradient(
              0f to Color.Black.copy(alpha = 0.45f),
              0.35f to Color.Transparent,
              0.75f to Color.Transparent,
              1f to Color.Black.copy(alpha = 0.25f),
            )
          )
        )
        // SpaceBetween pins back to the start edge and the save/share pair to the end edge. The
        // 10dp padding keeps the buttons off the image border.
        Row(
          Modifier
            .fillMaxWidth()
            .padding(10.dp),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          FloatingCircleButton(BackIcons.back(), "Back", onClick = onBack)
          Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The icon and its label both follow saved. After onToggleSave, the caller must pass
            // the new value for the bookmark to switch between outline and filled.
            FloatingCircleButton(
              if (saved) BackIcons.saved() else BackIcons.unsaved(),
              if (saved) "Remove from saved" else "Save post",
              onClick = onToggleSave,
            )
            // This is the same share action as the no-cover toolbar below. It is built from dto
            // and the passed context.
            FloatingCircleButton(ThemeIcons.share(), "Share", onClick = { sharePost(context, dto) })
          }
        }
      }
    } else {
      // No cover image: still offer back + save + share.
      Row(
        Modifier.fillMaxWidth().padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // With no image behind them, these controls use plain icon buttons tinted onSurface
        // instead of floating circles.
        IconButton(onClick = onBack) { Icon(BackIcons.back(), contentDescription = "Back", tint = scheme.onSurface) }
        // The weighted spacer takes all the free width. This pushes save and share to the end edge
        // while back stays at the start.
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onToggleSave) {
          Icon(
            if (saved) BackIcons.saved() else BackIcons.unsaved(),
            contentDescription = if (saved) "Remove from saved" else "Save post",
            tint = scheme.onSurface,
          )
        }
        IconButton(onClick = { sharePost(context, dto) }) { Icon(ThemeIcons.share(), contentDescription = "Share", tint = scheme.onSurface) }
      }
    }

    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
      Spacer(Modifier.height(18.dp))
      // Null, empty and whitespace-only categories all show the fallback label, which is
      // uppercased below.
      val category = dto.category?.takeIf { it.isNotBlank() } ?: "From the blog"
      // A non-null publishedLabel wins even when blank; takeIf then drops it and no date pill
      // shows. Only a null label falls back to publishedAt, cut to its first 10 characters, or
      // kept whole if it is shorter.
      val date = (dto.publishedLabel ?: dto.publishedAt?.take(10))?.takeIf { it.isNotBlank() }

      // Section label + date
      Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(6.dp).clip(CircleShape).background(accent))
        Spacer(Modifier.width(8.dp))
        // Weight 1 lets the category use only the width the date pill leaves, so a long label is
        // cut with an ellipsis on one line.
        Text(
          category.uppercase(),
          Modifier.weight(1f),
          color = accent,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = 1.2.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.labelMedium,
        )
        // With no usable date, both the spacer and the pill are skipped, so the row ends with the
        // category.
        date?.let {
          Spacer(Modifier.width(8.dp))
          Text(
            it,
            Modifier
              .clip(CircleShape)
              .background(accent.copy(alpha = 0.12f))
              .padding(horizontal = 10.dp, vertical = 4.dp),
            color = accent,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
          )
        }
      }
      Spacer(Modifier.height(10.dp))

      // Title
      Text(
        dto.title ?: "Post",
        color = scheme.onSurface,
        fontWeight = FontWeight.Bold,
        lineHeight = 36.sp,
        style = MaterialTheme.typography.headlineMedium,
      )

      // Byline + reading time
      val meta = buildList {
        // A blank author is skipped rather than shown as a bare "By ".
        dto.author?.takeIf { it.isNotBlank() }?.let { add("By $it") }
        readingTime(plain)?.let { add(it) }
      }
      // For example, author A and reading-time text R give "By A  ·  R". With neither present, the
      // spacer and the text are both omitted.
      if (meta.isNotEmpty()) {
        Spacer(Modifier.height(6.dp))
        Text(
          meta.joinToString("  ·  "),
          color = scheme.onSurfaceVariant,
          fontWeight = FontWeight.Medium,
          style = MaterialTheme.typography.labelMedium,
        )
      }

      // Lead — set off with an accent-tinted background and side bar.
      val lead = leadFor(dto, plain)
      // When leadFor yields null, the tinted block and its top spacer are left out entirely.
      if (lead != null) {
        Spacer(Modifier.height(16.dp))

        Row(
          modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(accent.copy(alpha = 0.07f))
            .padding(14.dp),
        ) {
          // An accent bar at least 28dp tall sits beside the italic lead as its side marker.
          Box(
            Modifier
              .width(3.dp)
              .heightIn(min = 28.dp)
              .clip(CircleShape)
              .background(accent.copy(alpha = 0.5f))
          )
          Spacer(Modifier.width(12.dp))
          Text(
            lead,
            color = scheme.onSurface,
            fontStyle = FontStyle.Italic,
            lineHeight = 24.sp,
            style = MaterialTheme.typography.bodyLarge,
          )
        }
      }

      Spacer(Modifier.height(18.dp))
      HorizontalDivider(color = scheme.onSurfaceVariant.copy(alpha = 0.15f))
      Spacer(Modifier.height(18.dp))

      // Full-post body.
      ArticleBody(plain, html, accent)

      // Engagement: reactions, sharing and comments.
      if (uuid != null) {
        Spacer(Modifier.height(22.dp))
        HorizontalDivider(color = scheme.onSurfaceVariant.copy(alpha = 0.15f))
        Spacer(Modifier.height(14.dp))
        // Reactions are sent with the kind "blog" and this uuid. CommentsSection below gets the
        // same pair, so both act on one post.
        ReactionRow(
          summary = interactions.reactions,
          onReact = { type -> interactions.react("blog", uuid, type) },
        )
        Spacer(Modifier.height(4.dp))
        // This falls back to the same "Post" title the heading uses when dto.title is null.
        ShareButton(dto.title ?: "Post", message = postShareMessage(dto))
        Spacer(Modifier.height(10.dp))
        HorizontalDivider(color = scheme.onSurfaceVariant.copy(alpha = 0.15f))
        Spacer(Modifier.height(14.dp))
        CommentsSection("blog", uuid, interactions)
      }
      // Bottom space after the last block, added whether or not the engagement section shows.
      Spacer(Modifier.height(40.dp))
    }
  }
}

/** The reader's back and save icons. */
private object BackIcons {
  /**
   * The AutoMirrored arrow flips horizontally in right-to-left layouts.
   */
  fun back() = Icons.AutoMirrored.Filled.ArrowBack
  /**
   * A filled bookmark marks a saved post; the outline form in unsaved marks one not yet saved.
   */
  fun saved() = Icons.Filled.Bookmark
  fun unsaved() = Icons.Filled.BookmarkBorder
}

/** The reader's share icon. */
private object ThemeIcons {
  fun share() = Icons.Filled.Share
}
