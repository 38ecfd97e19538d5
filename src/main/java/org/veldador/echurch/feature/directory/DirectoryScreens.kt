/*
 * Compose screens for a church blog, a member directory and elections, each backed by a Hilt view
 * model whose loading is started from a LaunchedEffect. Most screens sit inside DirectoryScaffold,
 * a back-arrow header over a ColumnScope body. Their lists go through StateContainer, which
 * chooses between a spinner, an error with a retry button, an empty text, or the content wrapped
 * in pull-to-refresh. The blog and election screens switch between a list and a single item
 * through local Compose state rather than a navigation route, so the blog's back handler and the
 * ballot's header arrow clear that state instead of leaving the screen. Member contact buttons
 * launch dialer, SMS and WhatsApp intents, each wrapped in runCatching. Small shared pieces such
 * as category chips, pills, circular icon buttons and candidate rows are reused across the three
 * features.
 */
package org.veldador.echurch.feature.directory

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.designsystem.PersonAvatar
import org.veldador.echurch.core.network.BlogPostDto
import org.veldador.echurch.core.network.ElectionCandidateDto
import org.veldador.echurch.core.network.MemberListDto
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.feature.engage.EngageDetailViewModel
import org.veldador.echurch.feature.engage.shareText
import app.activity.articleShareMessage

private const val MEMBERS_CACHE_KEY = "members"

/**
 * Top-level and public, so it is visible beyond this file. StateContainer swaps it in whenever the
 * error string equals OfflineError.message, so that sentinel message is never shown as it stands.
 */
const val OFFLINE_NOTHING_SAVED = "Not available offline yet \u2014 open this once while online to save it."

/**
 * Shared frame for the directory screens: a header row with a back button and a single-line title
 * that ellipsizes, then the caller's content in a full-size Column. The content lambda gets
 * ColumnScope as its receiver, which is what lets StateContainer use weight(1f) to take all the
 * height left under the header.
 */
@Composable
private fun DirectoryScaffold(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                Text(
                    title,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            content()
        }
    }
}

/**
 * The load/empty/error gate shared by the directory lists. While there is something to show
 * ([showContent]) the content stays on screen and loading or errors don't replace it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.StateContainer(
    loading: Boolean,
    refreshing: Boolean,
    error: String?,
    empty: Boolean,
    emptyText: String,
    onRetry: () -> Unit,
    showContent: Boolean = !empty,
    content: @Composable () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // Center alignment only positions the spinner, the error block and the empty text; the content
    // branch fills the whole box.
    Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Order matters: the spinner and the error take over only when there is nothing to show,
        // so a refresh or a failed reload over a cached list leaves the list in place. For
        // example, loading=true with showContent=true falls through to the content branch, and
        // progress then appears only through the pull-to-refresh indicator when refreshing is also
        // true.
        if (loading && !showContent) {
            CircularProgressIndicator()
        } else if (error != null && !showContent) {
            Column(Modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    if (error == OfflineError.message) OFFLINE_NOTHING_SAVED else error,
                    color = colors.error,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(12.dp))
                TextButton(onClick = onRetry) { Text("Try again") }
            }
        } else if (empty) {
            Text(emptyText, color = colors.onSurfaceVariant)
        } else {
            // Pulling down calls the same onRetry used by the error button, so one reload path
            // serves both.
            PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRetry, modifier = Modifier.fillMaxSize()) {
                content()
            }
        }
    }
}

// --- Blog ---

@Composable
fun BlogScreen(onBack: () -> Unit, postId: String? = null, vm: DirectoryViewModel = hiltViewModel()) {
    // Starts the post load once each time BlogScreen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { vm.load() }
    val posts = vm.posts
    // Looks up the deep-linked post among the posts the view model already holds. Because it is
    // keyed on posts, it is recomputed whenever the list reference changes.
    val initialPost = remember(posts, postId) {
        if (postId != null) vm.posts.firstOrNull { it.id == postId } else null
    }
    // Keyed only on postId, so this holds whatever initialPost was on the first composition for
    // that id; a post that arrives later is picked up by the effect below, not by this remember.
    // The state object itself, not just its value, is handed to DirectoryScaffoldContent2 at the
    // bottom.
    val openPostState = remember(postId) { mutableStateOf(initialPost) }
    var openPost by openPostState
    // True from the start when there is no deep link or the post was already in memory; otherwise
    // the screen shows a spinner until the effect below settles it.
    var resolved by remember(postId) { mutableStateOf(postId == null || initialPost != null) }
    // A deep-linked post may only show up once the list has loaded.
    LaunchedEffect(postId, vm.posts, vm.loading) {
        // Nothing to do once settled or without a deep link. The effect reruns whenever postId,
        // the posts or the loading flag change.
        if (resolved || postId == null) return@LaunchedEffect
        val match = vm.posts.firstOrNull { it.id == postId }
        if (match != null) {
            openPost = match
            resolved = true
        } else if (!vm.loading) {
            resolved = true
        }
    }
    // While a post is open, system back closes the post and returns to the list. When nothing is
    // open the handler is disabled and back goes to the host.
    BackHandler(enabled = openPost != null) { openPost = null }
    // For an unresolved deep link, only a spinner is shown under the header, and the return keeps
    // both the list and the post from rendering early.
    if (!resolved) {
        DirectoryScaffold("Blog", onBack) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        return
    }
    // Copied to a local val so the smart cast to non-null holds; openPost is a delegated property
    // and can't be smart cast.
    val current = openPost
    if (current != null) {
        val engageVm: EngageDetailViewModel = hiltViewModel()
        val id = current.id
        // Reloads interactions whenever the open post's id changes; loadInteractions receives the
        // same engage view model that BlogPostContent gets as interactions.
        LaunchedEffect(id) { loadInteractions(id, engageVm) }
        // Plain-text body: the HTML is stripped by stripHtml, and when the result is blank it
        // falls back to the excerpt, then to an empty string. It is remembered on the raw body and
        // excerpt so the regex passes don't rerun on every recomposition.
        val plain = remember(current.body, current.excerpt) { stripHtml(current.body).ifBlank { current.excerpt ?: "" } }
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            // The HTML body is passed only when it is non-blank and bodyFormat is exactly "html";
            // otherwise html is null and only the plain text is available.
            BlogPostContent(
                dto = current,
                onBack = { openPost = null },
                saved = vm.isSaved(current.id),
                onToggleSave = { vm.toggleSave(current.id) },
                context = LocalContext.current,
                scheme = MaterialTheme.colorScheme,
                plain = plain,
                html = current.bodyHtml?.takeIf { !it.isBlank() && current.bodyFormat == "html" },
                accent = categoryColor(current.category),
                uuid = id,
                interactions = engageVm,
            )
        }
        // Returning here keeps the list below from composing under the open post.
        return
    }
    // List branch: reached whenever no post is open, including after a deep link resolved with no
    // match.
    DirectoryScaffold("Blog", onBack) {
        DirectoryScaffoldContent2(vm, openPostState)
    }
}

/** The accent a blog post's category is tinted with. */
@Composable
private fun categoryColor(category: String?): Color =
    when (category?.lowercase()) {
        "testimony", "testimonies" -> Color(0xFF10B981)
        "prayer" -> Color(0xFF8B5CF6)
        "sermon", "sermons" -> Color(0xFF2563EB)
        "announcement", "announcements" -> Color(0xFFF59E0B)
        else -> MaterialTheme.colorScheme.primary
    }

/**
 * Renders nothing for a null or blank category. Only the label's first character is upper-cased,
 * so "prayer" shows as "Prayer" and "SERMON" stays "SERMON". categoryColor lower-cases before
 * matching, so both spellings still get the same tint.
 */
@Composable
private fun CategoryChip(category: String?) {
    if (category == null || category.isBlank()) return
    val color = categoryColor(category)
    val label = category.replaceFirstChar { it.uppercase() }
    Text(
        label,
        Modifier.clip(CircleShape).background(color.copy(alpha = 0.15f)).padding(horizontal = 10.dp, vertical = 3.dp),
        color = color,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelSmall,
    )
}

/**
 * A rounded, elevated surface that calls onOpen when tapped. It resolves the category accent and
 * the Android context here and passes them, with the save state, to BlogPostCardContent.
 */
@Composable
private fun BlogPostCard(
    post: BlogPostDto,
    isSaved: Boolean,
    onToggleSave: () -> Unit,
    onOpen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = MaterialTheme.colorScheme
    val context = LocalContext.current
    val accent = categoryColor(post.category)
    Surface(
        modifier = modifier.clickable { onOpen() },
        shape = RoundedCornerShape(20.dp),
        color = colors.surface,
        tonalElevation = 2.dp,
        shadowElevation = 8.dp,
    ) {
        BlogPostCardContent(post, accent, colors, isSaved, onToggleSave, context)
    }
}

/** The card's former body: the cover with share and save over it, then category, title and excerpt. */
@Composable
private fun BlogPostCardBody(post: BlogPostDto, isSaved: Boolean, onToggleSave: () -> Unit, accent: Color, colors: ColorScheme, context: Context) {
    Column {
        // The tinted box has a fixed 170dp height and stays as the background when there is no
        // cover URL or while the image has not yet drawn.
        Box(Modifier.fillMaxWidth().height(170.dp).background(accent.copy(alpha = 0.15f))) {
            val cover = post.coverImageUrl
            if (!cover.isNullOrBlank()) {
                AsyncImage(
                    model = cover,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            // Declared after the image, so Box draws the share and save buttons on top of it, in
            // the top-end corner.
            Row(
                Modifier.align(Alignment.TopEnd).padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                FloatingCircleButton(Icons.Filled.Share, "Share") { sharePost(context, post) }
                FloatingCircleButton(
                    if (isSaved) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
                    if (isSaved) "Remove from saved" else "Save post",
                    onToggleSave,
                )
            }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            CategoryChip(post.category)
            Spacer(Modifier.height(8.dp))
            // The title is clipped to two lines and the excerpt to three, which keeps the card's
            // height bounded.
            Text(
                post.title ?: "Untitled",
                color = colors.onSurface,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium,
            )
            val excerpt = post.excerpt
            if (!excerpt.isNullOrBlank()) {
                Spacer(Modifier.height(6.dp))
                Text(
                    excerpt,
                    color = colors.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * A teaser block: a header with "See all", the first post as a full card, then a link counting the
 * rest. It composes nothing at all while the post list is empty, so it appears only once the load
 * it starts has produced posts.
 */
@Composable
fun BlogHighlightsCard(
    onSeeAll: () -> Unit,
    onOpenPost: (String) -> Unit,
    vm: DirectoryViewModel = hiltViewModel(),
) {
    LaunchedEffect(Unit) { vm.load() }
    val posts = vm.posts
    if (posts.isEmpty()) return
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(6.dp).clip(CircleShape).background(colors.primary))
                Spacer(Modifier.width(8.dp))
                Text(
                    "STORIES FROM THE CHURCH",
                    color = colors.primary,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.1.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            Spacer(Modifier.width(8.dp))
            Text(
                "See all \u203a",
                Modifier.clickable { onSeeAll() },
                color = colors.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        Spacer(Modifier.height(12.dp))
        // Only the first post in the view model's order is featured; the others are just counted
        // below.
        val post = posts.first()
        BlogPostCard(
            post = post,
            isSaved = vm.isSaved(post.id),
            onToggleSave = { vm.toggleSave(post.id) },
            onOpen = {
                val id = post.id
                if (id != null) onOpenPost(id) else onSeeAll()
            },
            modifier = Modifier.fillMaxWidth(),
        )
        // Counts the posts not featured: with 3 posts it reads "2 more stories", and with exactly
        // 2 it reads "1 more story".
        if (vm.posts.size > 1) {
            Spacer(Modifier.height(10.dp))
            Text(
                "${vm.posts.size - 1} more ${if (vm.posts.size == 2) "story" else "stories"}",
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .clip(CircleShape)
                    .clickable { onSeeAll() }
                    .padding(horizontal = 14.dp, vertical = 6.dp),
                color = colors.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/** A compact list row: thumbnail, category, title, date / comment count, and the save toggle. */
@Composable
internal fun BlogRow(
    post: BlogPostDto,
    isSaved: Boolean,
    onToggleSave: () -> Unit,
    onOpen: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier.fillMaxWidth().clickable { onOpen() }.padding(vertical = 12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A fixed 88dp rounded thumbnail; a faint article icon stands in when there is no cover
        // URL.
        Box(
            Modifier.size(88.dp).clip(RoundedCornerShape(12.dp)).background(colors.surfaceVariant.copy(alpha = 0.6f)),
            contentAlignment = Alignment.Center,
        ) {
            val coverImageUrl = post.coverImageUrl
            if (!coverImageUrl.isNullOrBlank()) {
                AsyncImage(
                    model = post.coverImageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Icon(
                    Icons.AutoMirrored.Filled.Article,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = colors.onSurfaceVariant.copy(alpha = 0.45f),
                )
            }
        }
        Spacer(Modifier.width(14.dp))
        Column(Modifier.weight(1f)) {
            val category = post.category
            // Checked here as well as inside CategoryChip so the spacer below is also skipped when
            // there is no category.
            if (!category.isNullOrBlank()) {
                CategoryChip(post.category)
                Spacer(Modifier.height(6.dp))
            }
            Text(
                post.title ?: "Untitled",
                color = colors.onSurface,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.titleSmall,
            )
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Prefers the server-formatted label, then the first ten characters of
                // publishedAt, then an empty string.
                val publishedLabel = post.publishedLabel ?: post.publishedAt?.take(10) ?: ""
                Text(publishedLabel, color = colors.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                // The count is hidden at zero. Exactly 1 reads "1 comment", and any higher number
                // uses the plural.
                if (post.commentCount > 0) {
                    Text(
                        "  \u00b7  ${post.commentCount} ${if (post.commentCount == 1) "comment" else "comments"}",
                        color = colors.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
        // The primary tint marks a saved post; unsaved posts get a dimmed onSurfaceVariant.
        SmallIconToggle(
            icon = if (isSaved) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
            contentDescription = if (isSaved) "Remove from saved" else "Save post",
            tint = if (isSaved) colors.primary else colors.onSurfaceVariant.copy(alpha = 0.7f),
            onClick = onToggleSave,
        )
    }
}

/**
 * The steps run in order. `<br>` and `</p>` become line breaks before the catch-all tag pattern
 * removes every remaining tag; otherwise those breaks would be lost. Entities are decoded only
 * after tags are gone, so an escaped `&lt;b&gt;` ends up as literal text and is not stripped. Runs
 * of three or more newlines fold into one blank line: "</p><br>" gives three newlines, which
 * become two.
 */
private fun stripHtml(html: String?): String {
    // Null or blank input returns an empty string without running the regex chain; the callers
    // then fall back to the excerpt.
    if (html == null || html.isBlank()) return ""
    // Worked example: "<p>Hi&nbsp;all</p><p>Bye</p>" becomes "Hi&nbsp;all\n\nBye\n\n" after the
    // paragraph and tag passes, then "Hi all\n\nBye\n\n" after entity decoding, and finally "Hi
    // all\n\nBye" after the trim.
    return html
        .replace(Regex("(?i)<br\\s*/?>"), "\n")
        .replace(Regex("(?i)</p>"), "\n\n")
        .replace(Regex("<[^>]+>"), "")
        .replace("&nbsp;", " ")
        .replace("&amp;", "&")
        .replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&#39;", "'")
        .replace("&quot;", "\"")
        .replace(Regex("\\n{3,}"), "\n\n")
        .trim()
}

/**
 * The post's excerpt as a lead paragraph, or null when there is none or the body already
 * starts with it.
 */
internal fun leadFor(post: BlogPostDto, body: String): String? {
    // A missing or blank excerpt means there is no lead.
    val lead = post.excerpt?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    // Trailing ellipsis, dots and spaces are cut before comparing, and whitespace runs collapse to
    // one space on both sides. So an excerpt "Grace is enough…" still counts as the start of a
    // body "Grace  is\nenough for all", and leadFor returns null.
    val normalized = lead.trimEnd('\u2026', '.', ' ').replace(Regex("\\s+"), " ")
    val normalizedBody = body.replace(Regex("\\s+"), " ")
    // An excerpt made only of dots or spaces normalizes to empty and is dropped, and the
    // comparison ignores case. The returned lead keeps its trailing dots or ellipsis; only the
    // comparison uses the normalized form.
    if (normalized.isEmpty() || normalizedBody.startsWith(normalized, ignoreCase = true)) return null
    return lead
}

internal fun postShareMessage(post: BlogPostDto): String {
    // Shares the raw body as stored, without stripHtml, when it is non-blank; otherwise it shares
    // the excerpt.
    val body = post.body?.takeIf { !it.isBlank() } ?: post.excerpt
    return articleShareMessage(
        post.title,
        post.author,
        post.publishedAt,
        post.publishedLabel,
        body = body,
        readMoreSource = post.shareUrl,
    )
}

internal fun sharePost(context: Context, post: BlogPostDto) {
    // The title, or "Post" when it is missing, goes to shareText as its first argument, followed
    // by the built message.
    shareText(context, post.title ?: "Post", postShareMessage(post))
}

/**
 * Full-screen reader: cover header, category, title, byline, optional lead, then the body, with
 * back, share and save buttons floating above. The buttons are siblings of the scrolling column
 * inside a Box, so they stay pinned at the top while the text scrolls.
 */
@Composable
private fun BlogReader(
    post: BlogPostDto,
    engageVm: EngageDetailViewModel,
    isSaved: Boolean,
    onToggleSave: () -> Unit,
    onBack: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val accent = categoryColor(post.category)
    val context = LocalContext.current
    val plainBody = remember(post.body, post.excerpt) {
        stripHtml(post.body).ifBlank { post.excerpt ?: "" }
    }
    // Same rule as in BlogScreen: the rich HTML is used only when bodyFormat is "html" and there
    // is HTML to show.
    val bodyHtml = post.bodyHtml?.takeIf { !it.isBlank() && post.bodyFormat == "html" }
    Surface(Modifier.fillMaxSize(), color = colors.background) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Box(Modifier.fillMaxWidth().height(260.dp).background(accent.copy(alpha = 0.2f))) {
                    val cover = post.coverImageUrl
                    if (!cover.isNullOrBlank()) {
                        AsyncImage(
                            model = cover,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                Column(Modifier.fillMaxWidth().padding(20.dp)) {
                    CategoryChip(post.category)
                    Spacer(Modifier.height(10.dp))
                    Text(
                        post.title ?: "Untitled",
                        color = colors.onSurface,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    // Author and date are joined by a middle dot. Either can be missing; with both
                    // null the byline is empty and is skipped.
                    val byline = listOfNotNull(post.author, post.publishedLabel ?: post.publishedAt?.take(10))
                        .joinToString("  \u00b7  ")
                    if (byline.isNotEmpty()) {
                        Spacer(Modifier.height(8.dp))
                        Text(byline, color = colors.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    }
                    // The lead is compared against the plain body even when the HTML body is what
                    // gets rendered. When the body is blank, plainBody is the excerpt itself, so
                    // leadFor returns null and the excerpt is not printed twice.
                    val lead = leadFor(post, plainBody)
                    if (lead != null) {
                        Spacer(Modifier.height(16.dp))
                        Text(lead, color = colors.onSurface, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
                    }
                    Spacer(Modifier.height(16.dp))
                    // fromHtml turns the markup into styled text; otherwise the plain body is
                    // shown, and it may be the excerpt.
                    if (bodyHtml != null) {
                        Text(AnnotatedString.fromHtml(bodyHtml), color = colors.onSurface, style = MaterialTheme.typography.bodyLarge)
                    } else {
                        Text(plainBody, color = colors.onSurface, style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
            Row(
                Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                FloatingCircleButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FloatingCircleButton(Icons.Filled.Share, "Share") { sharePost(context, post) }
                    FloatingCircleButton(
                        if (isSaved) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
                        if (isSaved) "Remove from saved" else "Save post",
                        onToggleSave,
                    )
                }
            }
        }
    }
}

/**
 * A 38dp translucent black circle with a white icon, which keeps the icon visible over a cover
 * image of any color.
 */
@Composable
internal fun FloatingCircleButton(icon: ImageVector, contentDescription: String, onClick: () -> Unit) {
    Box(
        Modifier
            .size(38.dp)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.38f))
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, contentDescription = contentDescription, modifier = Modifier.size(20.dp), tint = Color.White)
    }
}

/**
 * A 32dp circular tap target with no background; the caller chooses the icon and tint for each
 * state.
 */
@Composable
internal fun SmallIconToggle(icon: ImageVector, contentDescription: String, tint: Color, onClick: () -> Unit) {
    Box(
        Modifier.size(32.dp).clip(CircleShape).clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, contentDescription = contentDescription, modifier = Modifier.size(18.dp), tint = tint)
    }
}

/**
 * Selection is shown only through color: a primary fill with onPrimary text when selected, and a
 * faint surface variant otherwise.
 */
@Composable
internal fun FilterPill(label: String, selected: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Text(
        label,
        Modifier
            .clip(CircleShape)
            .background(if (selected) colors.primary else colors.surfaceVariant.copy(alpha = 0.5f))
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 7.dp),
        color = if (selected) colors.onPrimary else colors.onSurfaceVariant,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * White text over a 20% white fill, so whatever lies behind the pill shows through it.
 */
@Composable
internal fun WhitePill(text: String) {
    Box(
        Modifier
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.2f))
            .padding(horizontal = 10.dp, vertical = 4.dp),
    ) {
        Text(text, color = Color.White, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Only the exact lowercase strings "open" and "closed" get their own color; any other status,
 * including null, uses onSurfaceVariant. The text prefers label, then the raw status, then an em
 * dash.
 */
@Composable
internal fun StatusPill(status: String?, label: String?) {
    val color = when (status) {
        "open" -> Color(0xFF10B981)
        "closed" -> Color(0xFF3B82F6)
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    Box(
        Modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.16f))
            .padding(horizontal = 10.dp, vertical = 4.dp),
    ) {
        Text(
            label ?: status ?: "\u2014",
            color = color,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.5.sp,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

// --- Members ---

@Composable
fun MembersScreen(
    onBack: () -> Unit,
    onOpen: (String) -> Unit = {},
    onSelect: (() -> Unit)? = null,
    vm: DirectoryViewModel2 = hiltViewModel(),
) {
    // The load starts once each time the screen enters composition, and DirectoryBody receives the
    // same view model.
    LaunchedEffect(Unit) { vm.load() }
    // The Box lets the Add button float at the bottom end over the scaffold; when onSelect is
    // null, no button is drawn.
    Box(Modifier.fillMaxSize()) {
        DirectoryScaffold("Members", onBack) { DirectoryBody(vm, onOpen) }
        if (onSelect != null) {
            ExtendedFloatingActionButton(
                text = { Text("Add") },
                icon = { Icon(Icons.Filled.Add, contentDescription = null) },
                onClick = onSelect,
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 20.dp, bottom = 24.dp),
            )
        }
    }
}

/** The members list before [DirectoryBody] (local filtering only); unused. */
@Composable
private fun MembersList(onBack: () -> Unit, onOpen: (String) -> Unit, onSelect: (() -> Unit)?, vm: DirectoryViewModel2) {
    Box(Modifier.fillMaxSize()) {
        DirectoryScaffold("Members", onBack) {
            // The query lives in the view model, and every keystroke goes through onQueryChange.
            val query = vm.query
            OutlinedTextField(
                value = query,
                onValueChange = { vm.onQueryChange(it) },
                placeholder = { Text("Search members") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            )
            // Filtering runs on every recomposition over the full list. The empty flag below
            // reflects the filtered list, so a query with no hits shows "No members found" even
            // when members have loaded.
            val members = vm.members.filter { matches(it, query) }
            StateContainer(
                loading = vm.loading,
                refreshing = vm.loading,
                error = vm.error,
                empty = members.isEmpty(),
                emptyText = "No members found",
                onRetry = { vm.load() },
            ) {
                // Bottom padding of 110dp keeps the last row clear of the floating Add button.
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 110.dp)) {
                    items(members) { member ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clickable { member.id?.let(onOpen) }
                                .padding(horizontal = 16.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            MemberAvatar(member.fullName, member.photoUrl, 44.dp)
                            Spacer(Modifier.width(12.dp))
                            Column(Modifier.weight(1f)) {
                                Text(
                                    member.fullName ?: "",
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                                val bibleClass = member.bibleClass
                                if (!bibleClass.isNullOrBlank()) {
                                    Text(bibleClass, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                                }
                            }
                        }
                    }
                }
            }
        }
        if (onSelect != null) {
            ExtendedFloatingActionButton(
                text = { Text("Add") },
                icon = { Icon(Icons.Filled.Add, contentDescription = null) },
                onClick = onSelect,
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 20.dp, bottom = 24.dp),
            )
        }
    }
}

/** True when [query] is blank or found in the member's name or Bible class. */
internal fun matches(member: MemberListDto, query: String): Boolean {
    // Surrounding spaces in the query are ignored, so "  youth " matches a Bible class "Youth
    // Fellowship". A null name or Bible class never matches.
    val trimmed = query.trim()
    if (trimmed.isBlank()) return true
    return member.fullName?.contains(trimmed, ignoreCase = true) == true ||
        member.bibleClass?.contains(trimmed, ignoreCase = true) == true
}

@Composable
fun MemberAvatar(name: String?, photoUrl: String?, size: Dp, modifier: Modifier = Modifier) {
    // Passes straight through to PersonAvatar with the same arguments.
    PersonAvatar(name, photoUrl, size, modifier)
}

@Composable
fun MemberDetailScreen(
    uuid: String,
    onBack: () -> Unit,
    onOpen: (String) -> Unit = {},
    onOpenAction: (() -> Unit)? = null,
    vm: MemberDirectoryViewModel = hiltViewModel(),
) {
    // Reloads whenever uuid changes, not only on the first composition.
    LaunchedEffect(uuid) { vm.load(uuid) }
    // DirectoryContent is called for a value that is then invoked with this ColumnScope as its
    // argument, so the profile is laid out inside the scaffold column.
    DirectoryScaffold("Member", onBack) { DirectoryContent(vm, uuid, onOpen, onOpenAction)(this) }
}

/** The profile before [DirectoryContent] (no opt-outs, no saved-copy notice); unused. */
@Composable
private fun MemberProfile(uuid: String, onBack: () -> Unit, onOpen: (String) -> Unit, onOpenAction: (() -> Unit)?, vm: MemberDirectoryViewModel) {
    DirectoryScaffold("Member", onBack) {
        val member = vm.member
        val context = LocalContext.current
        // empty is member == null, so a missing member reads "Member not found" once loading and
        // errors settle, while an already loaded member stays on screen during a reload.
        StateContainer(
            loading = vm.loading,
            refreshing = vm.loading,
            error = vm.error,
            empty = member == null,
            emptyText = "Member not found",
            onRetry = { vm.load(uuid) },
        ) {
            if (member != null) {
                Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    MemberAvatar(member.fullName, member.photoUrl, 96.dp)
                    Spacer(Modifier.height(12.dp))
                    Text(
                        member.fullName ?: "",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Spacer(Modifier.height(16.dp))
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        val phone = member.phone
                        // Call, SMS and WhatsApp need a number and are left out without one;
                        // Message always shows and calls onOpen with the member's uuid.
                        if (!phone.isNullOrBlank()) {
                            ContactAction(Icons.Filled.Call, "Call") { dialNumber(context, phone) }
                            ContactAction(Icons.Filled.Sms, "SMS") { sendSms(context, phone) }
                            ContactAction(Icons.AutoMirrored.Filled.Chat, "WhatsApp") { openWhatsApp(context, phone) }
                        }
                        ContactAction(Icons.AutoMirrored.Filled.Send, "Message") { onOpen(uuid) }
                    }
                    Spacer(Modifier.height(16.dp))
                    MemberGlassCard(member)
                    // The Edit button appears only when the caller supplies onOpenAction.
                    if (onOpenAction != null) {
                        Spacer(Modifier.height(12.dp))
                        TextButton(onClick = onOpenAction) { Text("Edit") }
                    }
                }
            }
        }
    }
}

@Composable
internal fun IconDetailRow(icon: ImageVector, label: String, value: String?) {
    // Null or blank values draw no row, so callers can pass optional fields straight in. The label
    // is upper-cased for display.
    if (value == null || value.isBlank()) return
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier.fillMaxWidth().padding(vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = colors.primary)
        Spacer(Modifier.width(12.dp))
        Column {
            Text(
                label.uppercase(),
                color = colors.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                style = MaterialTheme.typography.labelSmall,
            )
            Text(value, color = colors.onSurface, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

@Composable
internal fun ContactAction(
    icon: ImageVector,
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // A TextButton holding an icon over a small label; the narrow horizontal padding lets several
    // fit in one row.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 4.dp, vertical = 10.dp),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp))
            Spacer(Modifier.height(4.dp))
            Text(label, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** Opens the dialer with the number filled in; it never places the call itself. */
internal fun dialNumber(context: Context, number: String) {
    // Any exception from startActivity, such as no app handling the intent, is swallowed and the
    // tap has no effect. The number is trimmed but otherwise passed as typed.
    runCatching {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.trim())))
    }
}

internal fun sendSms(context: Context, number: String) {
    // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the number, and nothing
    // is sent without the user. A failure to start the activity is swallowed, as in dialNumber.
    runCatching {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number.trim())))
    }
}

/**
 * Digits only, in the international form wa.me expects: a leading `00` is dropped and a local
 * number starting with `0` gets Ghana's country code 233.
 */
private fun whatsappNumber(phone: String): String {
    // Non-digits are removed first, so "+1 (555) 010" becomes "1555010", which starts with neither
    // "00" nor "0" and is returned unchanged, while "0555" becomes "233555". Input with no digits
    // yields an empty string.
    var digits = phone.filter { it.isDigit() }
    if (digits.startsWith("00")) {
        digits = digits.drop(2)
    } else if (digits.startsWith("0")) {
        digits = "233${digits.drop(1)}"
    }
    return digits
}

internal fun openWhatsApp(context: Context, number: String) {
    runCatching {
        // A view intent on an https URL lets the system choose the WhatsApp app or a browser; any
        // failure to start it is swallowed.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + whatsappNumber(number))))
    }
}

// --- Elections ---

@Composable
fun ElectionsScreen(onBack: () -> Unit, vm: ElectionsViewModel = hiltViewModel()) {
    // The selection is plain remember state, so choosing an election swaps the whole screen to its
    // ballot. The ballot's back arrow clears the selection to return to the list rather than
    // calling onBack.
    var selected by remember { mutableStateOf<String?>(null) }
    val electionId = selected
    if (electionId != null) {
        ElectionBallotScreen(electionId, onBack = { selected = null })
        return
    }
    ElectionsListScreen(onBack, vm) { selected = it }
}

@Composable
private fun ElectionsListScreen(onBack: () -> Unit, vm: ElectionsViewModel, onSelect: (String) -> Unit) {
    // The list leaves composition while a ballot is open, so returning to it runs this effect and
    // the load again.
    LaunchedEffect(Unit) { vm.load() }
    DirectoryScaffold("Elections", onBack) {
        StateContainer(
            loading = vm.loading,
            refreshing = vm.loading,
            error = vm.error,
            empty = vm.elections.isEmpty(),
            emptyText = "No elections",
            onRetry = { vm.load() },
        ) {
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // buildElections adds the items into this LazyListScope, and the callback maps a
                // tapped election to its id.
                buildElections(vm, { election -> onSelect(election.id) }, this)
            }
        }
    }
}

@Composable
private fun ElectionBallotScreen(ballotId: String, onBack: () -> Unit, vm: BallotViewModel = hiltViewModel()) {
    // Reloads whenever the ballot id changes.
    LaunchedEffect(ballotId) { vm.load(ballotId) }
    // Until the ballot arrives, the header reads "Election".
    val title = vm.ballot?.title ?: "Election"
    DirectoryScaffold(title, onBack) { DirectoryScreenContent(vm, ballotId) }
}

/** The ballot before [DirectoryScreenContent] (radios only, no results or blocked reason); unused. */
@Composable
private fun BallotList(ballotId: String, title: String, onBack: () -> Unit, vm: BallotViewModel) {
    DirectoryScaffold(title, onBack) {
        val ballot = vm.ballot
        StateContainer(
            loading = vm.loading,
            refreshing = vm.loading,
            error = vm.error,
            empty = ballot == null,
            emptyText = "This ballot isn't available.",
            onRetry = { vm.load(ballotId) },
        ) {
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // A null ballot yields no candidate rows, so only the trailing items are built.
                itemsIndexed(ballot?.candidates.orEmpty()) { index, candidate ->
                    val on = vm.isPicked(candidate.id)
                    CandidateRow(
                        candidate = candidate,
                        selected = on,
                        enabled = vm.canVote,
                        clickable = vm.canVote,
                        highlight = on,
                        first = index == 0,
                        onClick = { vm.toggle(candidate.id) },
                    )
                }
                // Right after a vote, a DividerItem entry is inserted before the closing
                // BallotContent item, which is always added.
                if (vm.justVoted) item { DividerItem() }
                item { BallotContent(vm) }
            }
        }
    }
}

@Composable
internal fun CandidateRow(
    candidate: ElectionCandidateDto,
    selected: Boolean,
    enabled: Boolean,
    clickable: Boolean,
    highlight: Boolean,
    first: Boolean,
    onClick: () -> Unit,
) {
    // The click is attached only when clickable is true, so a non-clickable row ignores taps
    // anywhere on the card.
    var clickModifier: Modifier = Modifier
    if (clickable) {
        clickModifier = clickModifier.clickable { onClick() }
    }
    GlassCard(Modifier.fillMaxWidth().then(clickModifier)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                candidate.name.orEmpty(),
                Modifier.weight(1f),
                color = if (highlight) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                fontWeight = if (highlight || first) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The radio shows when the row can be clicked or is already selected, so a picked row
            // on a closed ballot keeps its checked radio, drawn disabled when enabled is false.
            if (clickable || selected) {
                RadioButton(selected = selected, onClick = onClick, enabled = enabled)
            }
        }
    }
}
