/*
 * Lets a member build a status: pick pictures or videos through a launcher passed in by the
 * caller, review or remove them in a horizontal strip, write a caption, choose a duration, then
 * post. Picked items, caption and duration live in MutableStates owned by the caller, so the card
 * reads and writes them but does not hold them itself. Progress arrives as read-only State. The
 * view model's posting flag locks Remove, Add and Post while an upload runs, and its postError and
 * durations feed the error line and the duration picker.
 */
package org.veldador.echurch.feature.status

import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Extends ColumnScope, so it can only be placed directly inside a Column; the perFileMb string is
 * shown as given and not checked against item sizes here.
 */
@Composable
internal fun ColumnScope.StatusComposerCard(
    picker: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>,
    perFileMb: String,
    viewModel: StatusViewModel,
    pickedState: MutableState<List<MediaUpload>>,
    captionState: MutableState<String>,
    durationState: MutableState<String>,
    progressState: State<StatusUploadProgress?>,
) {
    // Delegating through the caller's states makes each assignment below write straight into the
    // caller's state, and any outside change recomposes this card.
    var picked by pickedState
    var caption by captionState
    var duration by durationState
    val progress by progressState
    Column(Modifier.padding(16.dp)) {
        Text(
            "Pictures and short videos appear as circles at the top of every member's Home screen.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(14.dp))
        // An empty selection shows only the full-width chooser; once at least one item exists, the
        // strip and a smaller Add button replace it.
        if (picked.isEmpty()) {
            OutlinedButton(
                onClick = { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)) },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(14.dp),
            ) { Text("Choose pictures or video") }
            Spacer(Modifier.height(6.dp))
            Text(
                "Up to $perFileMb MB each, 10 files per status.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        } else {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // No item key is given, so items are identified by position, and Remove relies on
                // that index i.
                itemsIndexed(picked) { i, item ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(
                            modifier = Modifier
                                .size(72.dp)
                                .clip(androidx.compose.foundation.shape.CircleShape)
                                .background(MaterialTheme.colorScheme.surfaceVariant),
                        ) {
                            // Draws one of five placeholder tints, from 0 to 4 inclusive. It is
                            // remembered per URI, so recomposition keeps it, but an item scrolled
                            // out of the LazyRow can get a new tint when it returns.
                            val variant = remember(item.uri) { (0..4).random() }
                            RingThumb(mediaId = item.uri, avatarVariant = variant, modifier = Modifier.fillMaxSize())
                            // Any MIME type starting with "video/" gets the video pill, and every
                            // other type, including an empty one, is labelled PHOTO.
                            Text(
                                if (item.mime.startsWith("video/")) "\u25B6 VIDEO" else "PHOTO",
                                color = StatusPillFg,
                                style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.ExtraBold),
                                modifier = Modifier
                                    .background(
                                        StatusPillScrim,
                                        androidx.compose.foundation.shape.RoundedCornerShape(4.dp),
                                    )
                                    .padding(horizontal = 4.dp, vertical = 1.dp)
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 5.dp),
                            )
                        }
                        Spacer(Modifier.height(4.dp))
                        Text(
                            if (item.mime.startsWith("video/")) "Video" else "Photo",
                            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
                            maxLines = 1,
                        )
                        Text("${StatusMediaUtils.sizeMb(item.size)} MB", style = MaterialTheme.typography.labelSmall)
                        Text(
                            "Remove",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelMedium,
                            modifier = Modifier.clickable(enabled = !viewModel.posting) {
                                // Removal goes by position, not by URI, so with duplicates only
                                // the tapped copy goes. For example, [a, b, a] with Remove tapped
                                // at i = 2 leaves [a, b].
                                picked = picked.filterIndexed { index, _ -> index != i }
                            },
                        )
                    }
                }
            }
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "${picked.size} of 10 \u00b7 up to $perFileMb MB each",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                Spacer(Modifier.weight(1f))
                // The 10-file limit only hides Add here. It is also hidden while posting, so the
                // selection cannot change mid-upload.
                if (picked.size < 10 && !viewModel.posting) {
                    TextButton(
                        onClick = { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)) },
                    ) { Text("Add") }
                }
            }
        }
        Spacer(Modifier.height(14.dp))
        OutlinedTextField(
            value = caption,
            onValueChange = { caption = it.take(255) },
            label = { Text("Caption (optional)") },
            minLines = 2,
            supportingText = { Text("${caption.length} / 255") },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
        )
        Spacer(Modifier.height(6.dp))
        // The view model supplies the choices, and the selected value is written back to the
        // caller's duration state as a string.
        DurationPicker(viewModel.durations, duration) { duration = it }
        // Shown only while the view model holds a non-null error message.
        viewModel.postError?.let {
            Spacer(Modifier.height(10.dp))
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        progress?.let {
            Spacer(Modifier.height(12.dp))
            Text(
                it.label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.height(6.dp))
            // A null fraction shows an indeterminate bar. The elvis inside the lambda covers a
            // null at draw time, because the property is read again there rather than smart-cast.
            if (it.fraction != null) {
                LinearProgressIndicator(progress = { it.fraction ?: 0f }, modifier = Modifier.fillMaxWidth())
            } else {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
        Spacer(Modifier.height(16.dp))
        // Launching in viewModelScope lets the post outlive this composable. Only the URIs are
        // sent, not the probed MediaUpload data, along with the caption and the duration string.
        // Enabled needs at least one item and no post in progress.
        Button(
            onClick = { viewModel.viewModelScope.launch { viewModel.PostStatusContinuation(picked.map { it.uri }, caption, duration) } },
            modifier = Modifier.fillMaxWidth().height(52.dp),
            enabled = picked.isNotEmpty() && !viewModel.posting,
            shape = RoundedCornerShape(14.dp),
        ) { Text(progress?.takeIf { viewModel.posting }?.label ?: "Post status") }
    }
}

/** The kind pill on a picked thumbnail: white on a dark scrim. */
private val StatusPillFg = Color.White
/**
 * ARGB black with alpha 0x99, which is 153 of 255, about 60% opaque, so the pill text stays
 * readable over light thumbnails.
 */
private val StatusPillScrim = Color(0x99000000)

/** A picked item's thumbnail; [avatarVariant] picks the placeholder tint shown until it loads. */
@Composable
private fun RingThumb(mediaId: Uri, avatarVariant: Int, modifier: Modifier = Modifier) {
    // Five ARGB tints. The modulo keeps any non-negative variant in range, so variant 7 maps to
    // index 2.
    val tints = listOf(0xFF6366F1, 0xFF10B981, 0xFFF59E0B, 0xFFEF4444, 0xFF0EA5E9)
    // The Uri is loaded directly as the image model with no content description, and it is cropped
    // to fill the circular clip set by the caller's Box.
    AsyncImage(mediaId, null, modifier, placeholder = ColorPainter(Color(tints[avatarVariant % tints.size])), contentScale = ContentScale.Crop)
}
