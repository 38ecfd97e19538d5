package org.veldador.echurch.feature.notebook

import android.graphics.Typeface
import android.text.Editable
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.EditText

/** An [EditText] wrapper that applies formatting to the current selection
 *  through the text's spans. [view] is set by whoever owns the EditText. */
class RichTextEditor {
    internal var view: EditText? = null

    /** Insert [value] at the cursor, replacing any selection. */
    fun insertAtCursor(value: String) {
        val e = view ?: return
        val editable = e.text ?: return
        // Selection offsets can be -1 when there is no selection; clamping treats that as the
        // start of the text.
        val start = e.selectionStart.coerceAtLeast(0)
        val end = e.selectionEnd.coerceAtLeast(0)
        // A selection dragged backwards has start after end, so the range is put in order before
        // replacing.
        val from = minOf(start, end)
        val to = maxOf(start, end)
        editable.replace(from, to, value)
        val cursor = from + value.length
        // Clamped because the stored text can end up shorter than from + value.length.
        e.setSelection(cursor.coerceAtMost(e.text.length))
    }

    fun toggle(style: TextFormat) {
        val e = view ?: return
        val start = e.selectionStart.coerceAtLeast(0)
        val end = e.selectionEnd.coerceAtLeast(0)
        if (start == end) return // nothing to format without a selection
        val a = minOf(start, end)
        val b = maxOf(start, end)
        val editable = e.text ?: return
        // Toggle: if any span of the style overlaps the range, remove it; else add.
        val existing: List<Any> = when (style) {
            // Bold and Italic share StyleSpan, so spans are told apart by typeface style; other
            // StyleSpans in range are left alone.
            TextFormat.Bold, TextFormat.Italic -> editable.getSpans(a, b, StyleSpan::class.java)
                .filter { it.style == style.typefaceStyle }
            TextFormat.Underline -> editable.getSpans(a, b, UnderlineSpan::class.java).toList()
            TextFormat.Strike -> editable.getSpans(a, b, StrikethroughSpan::class.java).toList()
        }
        if (existing.isNotEmpty()) {
            // Each overlapping span is removed whole, including any part outside the selection.
            existing.forEach { editable.removeSpan(it) }
        } else {
            // Exclusive at both ends, so text typed at either edge does not pick up the style.
            editable.setSpan(
                when (style) {
                    TextFormat.Bold -> StyleSpan(Typeface.BOLD)
                    TextFormat.Italic -> StyleSpan(Typeface.ITALIC)
                    TextFormat.Underline -> UnderlineSpan()
                    TextFormat.Strike -> StrikethroughSpan()
                },
                a,
                b,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    /**
     * Recolour the selection with spans built by [make]; null clears the range.
     */
    private fun recolour(color: Int?, make: (Int) -> Any) {
        val e = view ?: return
        val start = e.selectionStart.coerceAtLeast(0)
        val end = e.selectionEnd.coerceAtLeast(0)
        if (start == end) return
        val a = minOf(start, end)
        val b = maxOf(start, end)
        val editable = e.text ?: return
        // Remove overlapping spans of the same class as [make]'s result, keeping
        // their colour on the parts outside the range.
        val existing = editable.getSpans(a, b, make(0)::class.java)
        existing.forEach { s ->
            val sStart = editable.getSpanStart(s)
            val sEnd = editable.getSpanEnd(s)
            // Spans that are neither colour type are skipped and stay in place.
            val c = when (s) {
                is ForegroundColorSpan -> s.foregroundColor
                is BackgroundColorSpan -> s.backgroundColor
                else -> return@forEach
            }
            editable.removeSpan(s)
            // Example: a span over 2..10 recoloured at 4..6 leaves old-colour spans on 2..4 and
            // 6..10.
            if (sStart < a) editable.setSpan(make(c), sStart, a, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (sEnd > b) editable.setSpan(make(c), b, sEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (color != null) {
            editable.setSpan(make(color), a, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setHighlight(color: Int?) {
        // Background plus a dark foreground so the marked text stays readable.
        recolour(color) { BackgroundColorSpan(it) }
        // Clearing the highlight also removes every foreground colour in the range, including one
        // set by setTextColor.
        recolour(if (color == null) null else 0xFF1A1A1A.toInt()) { ForegroundColorSpan(it) }
    }

    fun setTextColor(color: Int?) = recolour(color) { ForegroundColorSpan(it) }

    /**
     * Next "N. " prefix: one past the number that starts the line above
     * [lineStart], or "1. " when that line has none.
     */
    private fun numberPrefix(editable: android.text.Editable, lineStart: Int): String {
        // Drops the newline that ends the line above. Example: "1. a\n2. b\n" with lineStart 10
        // gives "2. b", so the prefix is "3. ".
        val prevStart = editable.subSequence(0, lineStart)
            .toString().substringBeforeLast('\n')
        val prevLine = prevStart.substringAfterLast('\n', prevStart)
        // No number, or one too large for Int, counts as 0, giving "1. ".
        val match = NUMBER_PREFIX.find(prevLine)?.groupValues?.get(1)?.toIntOrNull() ?: 0
        return "${match + 1}. "
    }

    /** Bullet lines start with this glyph. */
    private fun bulletPrefix(
        @Suppress("ktlint:standard:unused")
        editable: android.text.Editable,
        @Suppress("ktlint:standard:unused")
        lineStart: Int,
    ) = BULLET

    /** Strip a leading bullet ("• ") or numeric ("12. ") prefix at the line
     *  start; if no list prefix is present, prepend the kind-specific prefix. */
    private fun toggleLinePrefix(
        insertPrefix: (android.text.Editable, Int) -> String,
    ) {
        val e = view ?: return
        val editable = e.text ?: return
        val selStart = e.selectionStart.coerceAtLeast(0)
        // Only the selection start counts, so a multi-line selection changes just the line it
        // starts on.
        val lineStart = editable.toString().lastIndexOf('\n', selStart - 1).let {
            if (it < 0) 0 else it + 1
        }
        val eol = editable.toString().indexOf('\n', lineStart).let { if (it < 0) editable.length else it }
        val line = editable.subSequence(lineStart, eol).toString()
        val prefixLen = when {
            line.startsWith(BULLET) -> 2
            // Length covers digits, dot and one whitespace; "12. " removes 4 characters.
            NUMBER_PREFIX.find(line)?.value?.length != null -> NUMBER_PREFIX.find(line)!!.value.length
            else -> 0
        }
        // Any existing prefix is removed rather than swapped, so toggleNumber on a bullet line
        // only strips the bullet.
        if (prefixLen > 0) {
            editable.delete(lineStart, lineStart + prefixLen)
        } else {
            editable.insert(lineStart, insertPrefix(editable, lineStart))
        }
    }

    /** Toggle a "• " bullet at the start of the selection's current line.
     *  A line that already has a list prefix loses it instead. */
    fun toggleBullet() = toggleLinePrefix(::bulletPrefix)

    /** Toggle a "N. " numeric list prefix.  The number is one past the
     *  number that starts the line above, else 1. */
    fun toggleNumber() = toggleLinePrefix(::numberPrefix)

    companion object {
        /** Line-start glyph the bullet helper inserts / detects. */
        const val BULLET = "• "

        /** Ordered-list line prefix such as "12. ". */
        private val NUMBER_PREFIX = Regex("^(\\d+)\\.\\s")
    }
}
