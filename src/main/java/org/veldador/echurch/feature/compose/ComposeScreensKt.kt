/*
 * Draws the blog and daily devotional screens and the pieces they share: a notice bar, state and
 * category chips, the title/body/publish form, list rows with a delete confirmation, and a cover
 * photo picker. Each screen asks its view model to load when it first appears, then shows either
 * the editor or the list, depending on the view model's editing flag. State lives in the view
 * model, and the UI writes back by setting its properties. While editing, the back key and the
 * scaffold's back arrow cancel the edit, and the top-bar Save calls save. The cover picker copies
 * a chosen image into the cache directory and passes the file and its MIME type to the caller.
 */
package org.veldador.echurch.feature.compose

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import java.io.File
import java.io.FileOutputStream
import org.veldador.echurch.core.designsystem.DateTimeField
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.feature.common.SectionScaffold
import org.veldador.echurch.feature.notebook.RichNoteEditor
import org.veldador.echurch.feature.notebook.RichTextEditor

/**
 * Upper bound, in characters, on the blog excerpt. Input is cut with take, so pasting 600
 * characters keeps the first 500.
 */
private const val EXCERPT_MAX: Int = 500

@Composable()
fun BlogComposerScreen(onBack: () -> Unit, viewModel: ComposeViewModel = hiltViewModel()) {
  // The Unit key never changes, so this runs once when the screen enters composition and not on
  // each recomposition.
  LaunchedEffect(Unit) { viewModel.load() }
  // The handler is enabled only while editing, so back then cancels the edit and returns to the
  // list. Otherwise back falls through to normal navigation.
  BackHandler(enabled = viewModel.editing) { viewModel.cancelEdit() }
  val editor = remember { RichTextEditor() }
  var showOptions by remember { mutableStateOf(false) }
  var wordCount by remember { mutableStateOf(0) }
  if (viewModel.editing) {
    // The title follows isNew. Save is disabled while saving is true, so a second tap cannot start
    // another save before the first ends.
    SectionScaffold(title = if (viewModel.isNew) {
      "New post"
    } else {
      "Edit post"
    }, onBack = { viewModel.cancelEdit() }, actions = { TextButton(onClick = { viewModel.save() }, enabled = !viewModel.saving) { with(SaveButtonContent2(viewModel)) { invoke() } } }) {
      // The fuller blog form: excerpt with its count, the body's formatting toolbar, the cover, the category with "None",
      // the bottom Save and "Cancel edit".
      ComposeScreenContent(viewModel, remember { mutableStateOf(0) }, editor, remember { mutableStateOf(false) })
    }
    // Returning here keeps the list from being drawn as well; the editor and the list are never
    // shown together.
    return
  }
  // Dismissing sets the notice to null, and NoticeBar draws nothing for null, so the bar
  // disappears on the next recomposition.
  ComposerSection(title = "Blog", loading = viewModel.loading, error = viewModel.error, notice = viewModel.notice, onNoticeDismiss = { viewModel.notice = null }, empty = viewModel.rows.isEmpty(), emptyText = "No posts yet — write the first one.", onBack = onBack, onNew = { viewModel.startNew() }, content = { 
    val rows = viewModel.rows
    items(rows.size, contentType = IndexedContentMapper(NullResultFunction, rows)) { ComposerRowLambda(rows, viewModel)(this, it) }
  })
}

/** The editor's first form (a plain excerpt field, category chips without "None", a cover toggle, a word count);
 *  BlogComposerScreen draws ComposeScreenContent instead. */
@Composable()
private fun ColumnScope.BlogEditorFields(viewModel: ComposeViewModel, editor: RichTextEditor) {
  // This toggle and this count belong to the form itself, so they reset whenever the form leaves
  // composition.
  var showOptions by remember { mutableStateOf(false) }
  var wordCount by remember { mutableStateOf(0) }
  ComposerBody(
    title = viewModel.title,
    onTitleChange = { viewModel.title = it },
    body = viewModel.body,
    onBodyChange = { viewModel.body = it },
    publish = viewModel.publish,
    onPublishChange = { viewModel.publish = it },
    contentDate = viewModel.publishAt,
    onContentDateChange = { viewModel.publishAt = it },
    placeholder = "Write the post…",
    editor = editor,
    onWordCountChange = { wordCount = it },
  ) {
    Spacer(modifier = Modifier.height(12.dp))
    // The excerpt is cut to its maximum length while typing.
    OutlinedTextField(
      value = viewModel.excerpt,
      onValueChange = { viewModel.excerpt = it.take(EXCERPT_MAX) },
      modifier = Modifier.fillMaxWidth(),
      label = { Text("Excerpt") },
    )
    Spacer(modifier = Modifier.height(12.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      for (category in viewModel.categories) {
        // Selection is by id: the chip whose id equals categoryId is highlighted. Tapping any
        // chip, including the selected one, just sets categoryId to that chip's id.
        CategoryChip(category.name, category.id == viewModel.categoryId) { viewModel.categoryId = category.id }
      }
    }
    // The button only shows or hides the picker. Hiding it leaves any pending cover in the view
    // model untouched.
    TextButton(onClick = { showOptions = !showOptions }) {
      Text(if (showOptions) "Hide cover" else "Add a cover")
    }
    if (showOptions) {
      // The pending cover's name is passed along, so a picked image that is not yet uploaded takes
      // precedence over the saved coverUrl in the preview.
      CoverPicker(viewModel.coverUrl, viewModel.pendingCover?.name, { file, type -> viewModel.pickCover(file, type) }, { viewModel.clearPendingCover() })
    }
  }
  Text(text = "$wordCount words", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
}

@Composable()
fun DevotionalComposerScreen(onBack: () -> Unit, viewModel: DevotionalEditorViewModel = hiltViewModel()) {
  LaunchedEffect(Unit) { viewModel.load() }
  BackHandler(enabled = viewModel.editing) { viewModel.cancelEdit() }
  val editor = remember { RichTextEditor() }
  var showOptions by remember { mutableStateOf(false) }
  var wordCount by remember { mutableStateOf(0) }
  // Same flow as the blog screen: the title comes from isNew, and Save stays disabled while a save
  // is running.
  if (viewModel.editing) {
    SectionScaffold(title = if (viewModel.isNew) {
      "New devotional"
    } else {
      "Edit devotional"
    }, onBack = { viewModel.cancelEdit() }, actions = { TextButton(onClick = { viewModel.save() }, enabled = !viewModel.saving) { SaveButtonContent(viewModel).invoke(this) } }) {
      // The fuller devotional form: date, title, body, publish, scripture reference and text, author.
      with(DevotionalComposerContent(viewModel, remember { mutableStateOf(0) }, editor, remember { mutableStateOf(false) })) { invoke() }
    }
    // Stops here so the devotional list is not drawn beneath the editor.
    return
  }
  // The row content and content type come from the same rows snapshot, so the item count and the
  // rows stay in step within one composition.
  ComposerSection(title = "Daily Devotionals", loading = viewModel.loading, error = viewModel.error, notice = viewModel.notice, onNoticeDismiss = { viewModel.notice = null }, empty = viewModel.rows.isEmpty(), emptyText = "No devotionals yet — write the first one.", onBack = onBack, onNew = { viewModel.startNew() }, content = { 
    val rows = viewModel.rows
    items(rows.size, contentType = IndexedContentMapper(NullResultFunction, rows)) { DevotionalRowContent(rows, viewModel)(this, it) }
  })
}

@Composable()
internal fun NoticeBar(notice: ScreenState?, onDismiss: () ->Unit) {
  // A null notice means nothing to show; the caller clears it through onDismiss.
  if (notice == null) {
    return
  }
  val colors = MaterialTheme.colorScheme
  // Each notice type picks a tint. The same tint colors the text and, at 14% alpha, the
  // background. Any notice that is neither queued nor sent is read as a FailureNotice and drawn in
  // the error color.
  val (tint, message) = when (notice) {
    is QueuedNotice -> {
      colors.primary to notice.message
    }
    is SentNotice -> {
      Color(4294286859L) to notice.message
    }
    else -> {
      colors.error to (notice as FailureNotice).message
    }
  }
  // The modifier order matters. The outer 16/6 dp padding comes before clip and background, so
  // that margin stays untinted. Clickable comes before the inner 12 dp padding, so a tap anywhere
  // on the tinted area dismisses.
  Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clip(RoundedCornerShape(12.dp)).background(tint.copy(alpha = 0.14f)).clickable { onDismiss() }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
    Text(text = message, modifier = Modifier.weight(1f, true), color = tint, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodySmall)
    Text(text = "Dismiss", color = tint, style = MaterialTheme.typography.labelSmall)
  }
}

@Composable()
internal fun StateChip(state: String) {
  val colors = MaterialTheme.colorScheme
  // Only "published", "scheduled" and "pending" get their own colors. Any other string, including
  // an empty one, falls back to the neutral surface-variant pair.
  val (container, content) = when (state) {
    "published" -> {
      Color(4279286145L) to Color.White
    }
    "scheduled" -> {
      Color(4294286859L) to Color.White
    }
    "pending" -> {
      colors.error to colors.onError
    }
    else -> {
      colors.surfaceVariant to colors.onSurfaceVariant
    }
  }
  // The visible text comes from DevotionalStateLabels, not the raw state. maxLines = 1 keeps the
  // pill to a single line.
  Text(text = DevotionalStateLabels.stateLabel(state), modifier = Modifier.clip(CircleShape).background(container).padding(horizontal = 9.dp, vertical = 3.dp), color = content, fontWeight = FontWeight.Bold, maxLines = 1, style = MaterialTheme.typography.labelSmall)
}

@Composable()
internal fun CategoryChip(label: String, selected: Boolean, onClick: () ->Unit) {
  val colors = MaterialTheme.colorScheme
  // Selected chips use primary on onPrimary. Unselected chips use a half-transparent surface
  // variant, so the chosen chip stands out in a row.
  Text(text = label, modifier = Modifier.clip(CircleShape).background(if (selected) {
    colors.primary
  } else {
    colors.surfaceVariant.copy(alpha = 0.5f)
  }).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 7.dp), color = if (selected) {
    colors.onPrimary
  } else {
    colors.onSurfaceVariant
  }, fontWeight = FontWeight.SemiBold, maxLines = 1, style = MaterialTheme.typography.labelMedium)
}

/**
 * Shared form for both composers. The title is single-line, the body uses the rich editor, and a
 * publish switch decides whether a go-live time is asked for. A null date means the item goes live
 * as soon as it is saved.
 */
@Composable()
internal fun ComposerBody(title: String, onTitleChange: (String) ->Unit, body: String, onBodyChange: (String) ->Unit, publish: Boolean, onPublishChange: (Boolean) ->Unit, contentDate: String?, onContentDateChange: (String?) ->Unit, placeholder: String, editor: RichTextEditor, onWordCountChange: (Int) ->Unit, onFocusChange: (Boolean) ->Unit = {}, extraFn: @Composable() () ->Unit = {}) {
  val colors = MaterialTheme.colorScheme
  OutlinedTextField(value = title, onValueChange = onTitleChange, modifier = Modifier.fillMaxWidth(), label = { Text("Title") }, singleLine = true)
  // Callers' extra fields go directly under the title. The blog form places its excerpt, category
  // chips and cover here.
  extraFn()
  Spacer(modifier = Modifier.height(12.dp))
  Text(text = "Body", color = colors.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
  Spacer(modifier = Modifier.height(4.dp))
  RichNoteEditor(body, onBodyChange, placeholder, editor, colors.onSurface, colors.onSurfaceVariant, Modifier.fillMaxWidth().heightIn(min = 200.dp).clip(RoundedCornerShape(12.dp)).background(colors.surfaceVariant.copy(alpha = 0.35f)).padding(12.dp), onFocusChange)
  Spacer(modifier = Modifier.height(16.dp))
  Row(verticalAlignment = Alignment.CenterVertically) {
    Switch(checked = publish, onCheckedChange = onPublishChange)
    Spacer(modifier = Modifier.width(10.dp))
    Column(modifier = Modifier.weight(1f, true)) {
      Text(text = "Publish", color = colors.onSurface, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
      // The subtitle tracks the switch, so turning publish off labels the item a draft
      // immediately.
      Text(text = if (publish) {
        "Visible to members — at the time below."
      } else {
        "Kept as a draft."
      }, color = colors.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
    }
  }
  // The date field is shown only while publish is on. Turning publish off hides it but does not
  // clear contentDate.
  if (publish) {
    Spacer(modifier = Modifier.height(12.dp))
    DateTimeField(value = contentDate, onChange = onContentDateChange, label = "Go live at", nullHint = "Leave empty to go live as soon as you save.")
  }
}

/** The list section as SectionScaffoldContent draws it: a failed reload keeps the rows on screen. */
@Composable()
private fun ComposerSection(title: String, loading: Boolean, error: String?, notice: ScreenState?, onNoticeDismiss: () ->Unit, empty: Boolean, emptyText: String, onBack: () ->Unit, onNew: () ->Unit, content: LazyListScope.() ->Unit) {
  SectionScaffold(title = title, onBack = onBack) {
    SectionScaffoldContent(notice, onNoticeDismiss, loading, error, empty, content, onNew, emptyText).invoke(this)
  }
}

/**
 * Draws the list section directly. Loading takes priority over error, and error over empty. The
 * rows appear only when none of those hold, so here an error replaces the rows.
 */
@Composable()
private fun ComposerList(title: String, loading: Boolean, error: String?, notice: ScreenState?, onNoticeDismiss: () ->Unit, empty: Boolean, emptyText: String, onBack: () ->Unit, onNew: () ->Unit, content: LazyListScope.() ->Unit) {
  SectionScaffold(title = title, onBack = onBack) {
    NoticeBar(notice = notice, onDismiss = onNoticeDismiss)
    IconButton(onClick = onNew) { Icon(Icons.Outlined.Add, contentDescription = null) }
    if (loading) {
      CircularProgressIndicator()
    } else if (error != null) {
      Text(text = error, style = MaterialTheme.typography.bodyMedium)
    } else if (empty) {
      Text(text = emptyText, style = MaterialTheme.typography.bodyMedium)
    } else {
      LazyColumn { content() }
    }
  }
}

@Composable()
internal fun ComposerRow(title: String, state: String, subtitle: String, onClick: () ->Unit, onTogglePublish: () ->Unit, onDelete: () ->Unit) {
  // Each row keeps its own confirmation flag, so opening the dialog on one row does not affect the
  // others.
  val confirmDelete = remember { mutableStateOf(false) }
  val colors = MaterialTheme.colorScheme
  // The card's body is the row form with its publish toggle and Delete (PostCardContent); tapping the card edits.
  GlassCard(modifier = Modifier.fillMaxWidth().clickable { onClick() }) {
    with(PostCardContent(subtitle, colors, title, state, onTogglePublish, confirmDelete)) { invoke() }
  }
  // The dialog stays until a button is pressed or it is dismissed, and every path resets the flag.
  if (confirmDelete.value) {
    AlertDialog(
      onDismissRequest = { confirmDelete.value = false },
      confirmButton = {
        TextButton(onClick = {
          confirmDelete.value = false
          onDelete()
        }) { DeleteTextButtonLabel(colors).invoke(this) }
      },
      dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { with(CancelButtonContent) { invoke() } } },
      title = { Text("Delete this?") },
      text = { Text("\"$title\" will be removed. This cannot be undone.") },
    )
  }
}

@Composable()
internal fun CoverPicker(coverUrl: String?, pendingName: String?, onPicked: (File, String) ->Unit, onClearPending: () ->Unit) {
  val context = LocalContext.current
  val colors = MaterialTheme.colorScheme
  // A cancelled pick returns a null uri and is ignored. Any exception while copying is swallowed
  // by runCatching, so onPicked is simply not called.
  val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
    if (uri == null) {
      return@rememberLauncherForActivityResult
    }
    // Copies the picked image into the cache; any failure is ignored.
    runCatching {
      // When the resolver reports no type, the image is treated as JPEG. PNG and WebP keep their
      // own extensions, and every other type is saved as jpg.
      val mime = context.contentResolver.getType(uri) ?: "image/jpeg"
      val ext = if (mime == "image/png") {
        "png"
      } else if (mime == "image/webp") {
        "webp"
      } else {
        "jpg"
      }
      // The millisecond timestamp gives each pick a new cache file name, so a second pick does not
      // overwrite the first file.
      val file = File(context.cacheDir, "cover_" + System.currentTimeMillis() + "." + ext)
      context.contentResolver.openInputStream(uri)?.use { input ->  FileOutputStream(file).use { output ->  input.copyTo(output) } }
      // If openInputStream returns null, no file is written and its length is 0, so nothing is
      // reported. The same holds for an empty source.
      if (file.length() > 0L) {
        onPicked(file, mime)
      }
    }
  }
  Column(modifier = Modifier.fillMaxWidth()) {
    Text(text = "Cover photo", color = colors.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
    Spacer(modifier = Modifier.height(6.dp))
    // Tapping the preview opens the system picker filtered to images.
    Box(modifier = Modifier.fillMaxWidth().height(150.dp).clip(RoundedCornerShape(14.dp)).background(colors.surfaceVariant.copy(alpha = 0.45f)).clickable { launcher.launch("image/*") }, contentAlignment = Alignment.Center) {
      // Preview priority: a pending pick first, then a non-blank saved coverUrl (cropped to fill
      // the 150 dp box), then the placeholder prompt.
      if (pendingName != null) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
          Icon(Icons.Outlined.Image, contentDescription = null, tint = colors.primary)
          Spacer(modifier = Modifier.height(6.dp))
          Text(text = "Ready to upload", color = colors.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
          Text(text = pendingName, color = colors.onSurfaceVariant, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.labelSmall)
        }
      } else if (!coverUrl.isNullOrBlank()) {
        AsyncImage(model = coverUrl, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
      } else {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
          Icon(Icons.Outlined.Image, contentDescription = null, tint = colors.onSurfaceVariant)
          Spacer(modifier = Modifier.height(6.dp))
          Text(text = "Tap to choose a photo", color = colors.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        }
      }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
      Text(text = "The photo needs a connection — the words save either way.", modifier = Modifier.weight(1f, true).padding(top = 4.dp), color = colors.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
      // Remove appears only for a pending pick. It calls onClearPending, and a cover already saved
      // at coverUrl is shown again.
      if (pendingName != null) {
        TextButton(onClick = onClearPending) { with(RemoveButtonContent) { invoke() } }
      }
    }
  }
}
