/*
 * Draws a horizontally scrolling row of emoji reaction pills for one status, with a share button
 * at the end, and turns taps into onReact calls. StatusReactionBar builds the pill list from the
 * server's StatusReactionsDto and the EmojiCatalogue quick families, then renders each pill as a
 * ReactionPill. A long press on a pill whose family has variants opens a VariantPopup, and the
 * round add pill opens a full EmojiPickerSheet. Two state values track which picker is open, and
 * every open or close is reported through onPickerOpenChange.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddReaction
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.emoji2.emojipicker.EmojiPickerView
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.StatusReactionsDto

/**
 * Also used as the diameter of the round add pill and of each variant cell, so all of them line up
 * at one height.
 */
private val PILL_HEIGHT: Dp = 38.dp

private val PILL_GAP: Dp = 6.dp

/**
 * A 50 percent corner radius gives semicircular ends at any pill width.
 */
private val PillShape: RoundedCornerShape = RoundedCornerShape(percent = 50)

private val EMOJI_SIZE: TextUnit = 20.sp

private val COUNT_SIZE: TextUnit = 13.sp

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ReactionPill(
    emoji: String,
    count: Int,
    mine: Boolean,
    label: String,
    onClick: () -> Unit,
    onMoreChoices: (() -> Unit)?
) {
    val background = if (mine) MineFill else PillFill
    // Clip comes before background and the click modifier so both the fill and the press ripple
    // stay inside the rounded shape.
    Row(modifier = Modifier
            .height(height = PILL_HEIGHT)
            .clip(shape = PillShape)
            .background(color = background)
            .then(
                if (mine) Modifier.border(
                    width = 1.dp, color = MineRing, shape = PillShape
                )
                else Modifier
            )
            .combinedClickable(
                onLongClickLabel = if (onMoreChoices != null) "More choices" else null,
                onLongClick = onMoreChoices,
                onClick = onClick,
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the child Texts from accessibility, so a screen
                // reader announces only this combined label and the selected state.
                contentDescription = label
                selected = mine
            }
            .padding(
                horizontal = if (count > 0) 12.dp else 10.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = emoji, fontSize = EMOJI_SIZE)
        // A zero count shows the emoji alone, and the horizontal padding above shrinks from 12dp
        // to 10dp to match.
        if (count > 0) {
            Text(
                text = "$count",
                color = Color.White,
                fontSize = COUNT_SIZE,
                fontWeight = if (mine) FontWeight.SemiBold else FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

@Composable
private fun MoreReactionsPill(onClick: () -> Unit) {
    // Same height as a reaction pill but circular, and it has no count, so it stays a fixed square
    // size.
    Box(modifier = Modifier
            .size(size = PILL_HEIGHT)
            .clip(shape = CircleShape)
            .background(color = PillFill)
            .clickable(onClickLabel = "Choose any emoji", onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Outlined.AddReaction,
            contentDescription = "More reactions",
            modifier = Modifier.size(size = 20.dp),
            tint = Color.White.copy(alpha = 0.9f),)
    }
}

@Composable
private fun VariantPopup(
    family: Family,
    selected: String?,
    onPick: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val density = LocalDensity.current
    // The offsets are converted to pixels here because the position provider works in pixels, not
    // dp.
    val gapX = with(density) {
        10.dp.roundToPx()
    }
    val gapY = with(density) {
        8.dp.roundToPx()
    }
    // Keyed on the pixel gaps so the provider is only rebuilt when the density changes.
    val positionProvider = remember(gapX, gapY) {
        AnchorPositionProvider(gapX, gapY)
    }
    // The popup never grows past the screen width minus a small margin.
    val maxWidth = (LocalConfiguration.current.screenWidthDp - 16).dp
    // focusable lets the popup take back presses and outside taps, which reach onDismiss.
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true),
    ) {
        Row(modifier = Modifier
                .widthIn(max = maxWidth)
                .clip(shape = PillShape)
                .background(color = PanelFill)
                .horizontalScroll(rememberScrollState())
                .padding(6.dp),
            horizontalArrangement = Arrangement.spacedBy(space = PILL_GAP),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Variants scroll sideways inside the width cap when there are too many to fit, and
            // the user's current variant gets the same fill and ring as the user's own pill.
            family.variants.forEach {
                token ->
                val isSelected = token == selected
                Box(modifier = Modifier
                        .size(size = PILL_HEIGHT)
                        .clip(shape = CircleShape)
                        .background(color = if (isSelected) MineFill else Color.Transparent)
                        .then(
                            if (isSelected) Modifier.border(width = 1.dp, color = MineRing, shape = CircleShape)
                            else Modifier
                        )
                        .clickable { onPick(token) },
                    contentAlignment = Alignment.Center
                ) {
                    // A token the catalogue cannot map is shown as its raw text.
                    Text(text = EmojiCatalogue.glyphOf(token) ?: token, fontSize = EMOJI_SIZE)
                }
            }
        }
    }
}

/**
 * Keeps no reaction state of its own: counts and the user's reaction come only from dto, and each
 * choice goes out through onReact(statusId, token). With a null dto it shows the quick families
 * with zero counts.
 */
@Composable
fun StatusReactionBar(statusId: Int, dto: StatusReactionsDto?, onReact: (Int, String) -> Unit, onShare: () -> Unit, onPickerOpenChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    val haptics = LocalHapticFeedback.current
    val mine = dto?.mine
    // When the server omits the group or glyph of the user's reaction, both are looked up in the
    // catalogue from the raw token in mine.
    val mineGroup = dto?.mineGroup ?: mine?.let {
        EmojiCatalogue.groupOf(it)
    }
    val mineEmoji = dto?.mineEmoji ?: mine?.let {
        EmojiCatalogue.glyphOf(it)
    }
    // True when the server sent its own reaction types rather than the quick families.
    val isQuickOnly: Boolean = (dto != null && dto.types.isEmpty() != true && dto.types.none {
        it.type in EmojiCatalogue.QUICK
    })

    // isQuickOnly is false for a null dto or an empty type list. In that case the quick families
    // always come first in catalogue order, and server types come after them.
    val items = remember(dto, isQuickOnly) {
        // The user's own variant replaces the family's glyph.
        fun shown(group: String, glyph: String): String =
            if (mineGroup != group || mineEmoji.isNullOrEmpty()) glyph else mineEmoji

        val types = dto?.types.orEmpty()
        // Server types appear in server order, including those with a zero count, and none of them
        // gets a family, so no variant popup can open.
        if (isQuickOnly) {
            types.map { type ->
                val glyph = type.emoji.ifEmpty { EmojiCatalogue.glyphOf(type.type) ?: type.type }
                Pill(type.type, shown(type.type, glyph), type.count, type.label.ifEmpty { type.type }, null)
            }
        } else {
            // Quick families the server did not report get a count of 0. For example, a server
            // count of 3 for one family and none for the others shows 3 on that pill and no number
            // on the rest.
            val counts = types.associate { it.type to it.count }
            val quick = EmojiCatalogue.QUICK.mapNotNull { EmojiCatalogue.family(it) }.map { family ->
                Pill(family.key, shown(family.key, family.base), counts[family.key] ?: 0, family.label, family)
            }
            // Non-quick types appear only while someone has used them, and their label falls back
            // to the glyph rather than the type key.
            val extra = types.filter { it.count > 0 && it.type !in EmojiCatalogue.QUICK }.map { type ->
                val glyph = type.emoji.ifEmpty { EmojiCatalogue.glyphOf(type.type) ?: type.type }
                Pill(type.type, shown(type.type, glyph), type.count, type.label.ifEmpty { glyph }, null)
            }
            quick + extra
        }
    }

    // Only one picker is expected at a time. pickerTarget names the status and family of the open
    // variant popup, and sheetStatusId names the status the full picker sheet reacts to.
    var pickerTarget by remember { mutableStateOf<VariantTarget?>(null) }
    var sheetStatusId by remember { mutableStateOf<Int?>(null) }

    // The quick-only layout has neither variant popups nor an add pill, so any picker left open
    // when the layout switches is closed here.
    LaunchedEffect(isQuickOnly) {
        if (isQuickOnly) {
            pickerTarget = null
            sheetStatusId = null
        }
    }

    val pickerOpen = pickerTarget != null || sheetStatusId != null
    // This runs on the first composition too, so the caller hears false at the start and then each
    // later change.
    LaunchedEffect(pickerOpen) {
        onPickerOpenChange(pickerOpen)
    }

    // rememberUpdatedState lets the dispose callback reach the newest listener, so a bar that
    // leaves composition with a picker open still reports it as closed.
    val currentOnPickerOpenChange by rememberUpdatedState(onPickerOpenChange)
    DisposableEffect(Unit) {
        onDispose {
            currentOnPickerOpenChange(false)
        }
    }

    // Keyed on statusId so a different status starts scrolled to its first pill.
    val scrollState = remember(statusId) { ScrollState(initial = 0) }

    fun tap(item: Pill) {
        // Tapping the pill of the user's own group sends the exact token in mine, which can be a
        // variant. Tapping any other pill sends that pill's group key.
        val token = if (mine == null || mineGroup != item.group) item.group else mine
        onReact(statusId, token)
    }

    Row(modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(modifier = Modifier
                .weight(1f)
                .fadingEdges(scrollState, 20.dp)
                .horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.spacedBy(space = PILL_GAP),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items.forEach {
                item ->
                val isMine = mineGroup != null && mineGroup == item.group
                val hasVariants = item.family?.variants?.isEmpty() == false
                Box {
                    // For example, a label of "Like" with 3 reactions that include the user's
                    // gives "Like, 3, your reaction". A zero count adds no number.
                    val description = buildString {
                        append(item.label)
                        if (item.count > 0) {
                            append(", ")
                            append(item.count)
                        }
                        if (isMine) {
                            append(", your reaction")
                        }
                    }
                    ReactionPill(emoji = item.emoji,
                        count = item.count,
                        mine = isMine,
                        label = description,
                        onClick = {
                            tap(item)
                        }, onMoreChoices = if (hasVariants) {
                            {
                                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                                // The target carries the status id, so a pick reacts on the status
                                // where the long press happened.
                                pickerTarget = VariantTarget(statusId = statusId, family = item.group)
                            }
                        } else {
                            null
                        },)
                    val target = pickerTarget
                    // The popup is composed inside the matching pill's Box so the anchor position
                    // provider places it against that pill.
                    if (target != null && target.family == item.group && item.family != null) {
                        VariantPopup(family = item.family,
                            selected = if (target.statusId == statusId && mineGroup == item.group) mine else null,
                            onPick = { token ->
                                pickerTarget = null
                                onReact(target.statusId, token)
                            }, onDismiss = {
                                pickerTarget = null
                            },
                        )
                    }
                }
            }
            // Shown only in the quick-family layout.
            if (!isQuickOnly) {
                MoreReactionsPill(onClick = {
                    sheetStatusId = statusId
                })
            }
        }
        IconButton(onClick = onShare) {
            Icon(imageVector = Icons.Outlined.Share, contentDescription = "Share")
        }
    }

    // The sheet uses the id captured when it opened, and the sheet itself calls onDismiss after a
    // pick, which closes it.
    sheetStatusId?.let {
        id ->
        EmojiPickerSheet(
            onPick = { emoji ->
                onReact(id, emoji)
            },
            onDismiss = {
                sheetStatusId = null
            },
        )
    }
}

/**
 * Hosts the platform EmojiPickerView inside a bottom sheet that opens fully expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EmojiPickerSheet(onPick: (String) -> Unit, onDismiss: () -> Unit) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The view factory runs only once, so its listener reads these updated holders and not the
    // lambdas from the first composition.
    val currentOnPick by rememberUpdatedState(onPick)
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // Swiping down or tapping outside the sheet calls onDismiss directly, without a pick.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = SheetFill,
        contentColor = Color.White,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        AndroidView(
            factory = { context ->
                EmojiPickerView(context).apply {
                    setOnEmojiPickedListener { item ->
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            currentOnPick(item.emoji)
                            currentOnDismiss()
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

// Fades the start and end edges while the content can scroll further that way.
private fun Modifier.fadingEdges(state: ScrollState, edge: Dp): Modifier =
    this
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            // Offscreen compositing keeps the DstIn masks below acting on this layer's pixels
            // only, not on whatever is drawn behind the row. Because this modifier comes before
            // horizontalScroll, the fades stay at the viewport edges while the content moves under
            // them.
            drawContent()
            val edgePx = edge.toPx()
            // DstIn keeps the content only where the gradient is opaque, so the first edge-width
            // of the row fades in from transparent. The fade appears only when the row can scroll
            // back.
            if (state.canScrollBackward) {
                drawRect(
                    brush = Brush.horizontalGradient(listOf(Color.Transparent, Color.Black), startX = 0f, endX = edgePx),
                    blendMode = BlendMode.DstIn,
                )
            }
            // Mirrors the start fade across the last edge-width, and appears only when more
            // content lies ahead.
            if (state.canScrollForward) {
                drawRect(
                    brush = Brush.horizontalGradient(listOf(Color.Black, Color.Transparent), startX = size.width - edgePx, endX = size.width),
                    blendMode = BlendMode.DstIn,
                )
            }
        }

/**
 * Translucent white fills show whatever dark background sits behind the bar.
 */
private val PillFill: Color = Color.White.copy(alpha = 0.12f)

internal val MineFill: Color = Color.White.copy(alpha = 0.28f)

internal val MineRing: Color = Color.White.copy(alpha = 0.85f)

/**
 * The leading F2 alpha byte makes the variant panel nearly opaque, so it stays readable over the
 * pills under it.
 */
internal val PanelFill: Color = Color(0xF2202022)

private val SheetFill: Color = Color(0xFF1C1C1E)
