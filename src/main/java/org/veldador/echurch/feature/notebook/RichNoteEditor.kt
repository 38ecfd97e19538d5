package org.veldador.echurch.feature.notebook

import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.widget.EditText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

private const val BULLET = "• "

/**
 * App-wide [EditText]-backed rich-text editor. Reports every edit as HTML through [onHtmlChange],
 * registers its view with [controller], and pushes an external [html] change into the field only
 * when it differs from what the field already shows.
 */
@Composable
internal fun RichNoteEditor(
    html: String,
    onHtmlChange: (String) -> Unit,
    hint: String,
    controller: RichTextEditor,
    textColor: Color,
    hintColor: Color,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = {},
) {
    // Converted on every recomposition; the factory uses them only for the first view, so `update`
    // re-applies them and color changes still reach the field.
    val textArgb = textColor.toArgb()
    val hintArgb = hintColor.toArgb()
    // Raised by the TextWatcher while it reports the field's own edit — `update` skips its
    // external html sync meanwhile.
    val hasFocusArray = remember { booleanArrayOf(false) }
    // Set only while `update` itself writes `EditText#text` — keeps the TextWatcher from echoing
    // that write back through `onHtmlChange`.
    val isSettingTextArray = remember { booleanArrayOf(false) }
    // The listeners are built once in `factory`, so they read these holders to always call the
    // latest lambdas, not the ones from the first composition.
    val currentOnFocusChanged = rememberUpdatedState(onFocusChanged)
    val currentOnHtmlChange = rememberUpdatedState(onHtmlChange)

    AndroidView(
        factory = { context ->
            EditText(context).apply {
                setBackgroundColor(0) // transparent
                textSize = 16f
                setLineSpacing(8f, 1f)
                setPadding(0, 0, 0, 0)
                gravity = Gravity.TOP or Gravity.START
                setTextColor(textArgb)
                setHintTextColor(hintArgb)
                this.hint = hint
                inputType =
                    InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE
                setSingleLine(false)
                // Initial content only — later external changes flow through `update` below.
                setText(fromHtml(html))
                controller.view = this
                setOnFocusChangeListener { _, hasFocus ->
                    currentOnFocusChanged.value(hasFocus)
                }
                addTextChangedListener(
                    HtmlSyncWatcher(
                        hasFocus = hasFocusArray,
                        isSettingText = isSettingTextArray,
                        onHtmlChange = currentOnHtmlChange,
                    ),
                )
            }
        },
        modifier = modifier,
        update = { view ->
            controller.view = view
            // Only push an external `html` change into the field when the content actually
            // differs, keeping the caret in range.
            if (!hasFocusArray[0] && toHtml(view.text) != html) {
                // Read before `setText`, which resets the caret. Clamped because the new text may
                // be shorter: caret 12 with new length 5 becomes 5.
                val sel = view.selectionStart
                isSettingTextArray[0] = true
                try {
                    view.setText(fromHtml(html))
                    view.setSelection(sel.coerceIn(0, view.text?.length ?: 0))
                } finally {
                    isSettingTextArray[0] = false
                }
            }
            view.setTextColor(textArgb)
            view.setHintTextColor(hintArgb)
            view.hint = hint
        },
    )
}

/**
 * Reports the field's text as html on every change, except while `update` itself is writing
 * `EditText#text` ([isSettingText]).
 */
private class HtmlSyncWatcher(
    private val hasFocus: BooleanArray,
    private val isSettingText: BooleanArray,
    private val onHtmlChange: State<(String) -> Unit>,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * The `finally` clears the flag even if the callback throws, so later external syncs are not
     * blocked for good.
     */
    override fun afterTextChanged(s: Editable?) {
        // Skips the change event caused by `update`'s own `setText`, so the parent never gets its
        // own html back as a user edit.
        if (isSettingText[0]) return
        hasFocus[0] = true
        try {
            onHtmlChange.value(toHtml(s))
        } finally {
            hasFocus[0] = false
        }
    }
}

/**
 * Deserializes the stored html into an Editable for the [EditText]. Blank input yields an empty
 * builder, text without `<`/`>` passes through verbatim, and only actual markup is run through
 * [HtmlCompat.fromHtml] and trimmed.
 */
private fun fromHtml(html: String): SpannableStringBuilder = when {
    html.isBlank() -> SpannableStringBuilder("")
    // Both brackets are required, so plain text such as "a < b" is kept verbatim.
    html.contains('<') && html.contains('>') -> {
        val spanned: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Drops the surrounding whitespace and line breaks that paragraph markup leaves behind.
        val trimmed = spanned.trim()
        SpannableStringBuilder(trimmed)
    }
    else -> SpannableStringBuilder(html)
}

/**
 * Serializes the [EditText]'s Editable back to the html persisted as the note's body. Composing
 * spans are stripped first, then [HtmlCompat.toHtml] with `TO_HTML_PARAGRAPH_LINES_CONSECUTIVE`
 * is applied and the result trimmed.
 */
private fun toHtml(editable: CharSequence?): String {
    // Null or empty gives "", so an empty field equals a blank `html` and triggers no resync.
    if (editable.isNullOrEmpty()) return ""
    val sb = SpannableStringBuilder(editable)
    // The copy keeps the IME's composing spans off the live field while they are left out of the
    // stored html.
    sb.getSpans(0, sb.length, Any::class.java).forEach { span ->
        if (sb.getSpanFlags(span) and Spanned.SPAN_COMPOSING != 0) sb.removeSpan(span)
    }

    val html = HtmlCompat.toHtml(sb, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
    return html.trim()
}
