package org.veldador.echurch.core.richtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em

/**
 * Shared rich-text codec.
 *
 * The app keeps the wiki-style markdown as its source of truth
 * (`*bold*`, `_italic_`, `~struck~`, `[c=name]text[/c]`, `[h=name]text[/h]`).
 *
 *  - [toHtml]:   wiki markdown → HTML.
 *  - [fromHtml]: HTML → styled, annotated text.
 */

/** Nesting cap for open tags (currently unused). */
private const val MAX_NEST = 3

/** A span style that adds nothing. */
private val EMPTY_SPAN = SpanStyle()

/**
 * Tags that never take a closing tag, so they are never pushed on the open-tag
 * stack (a push without a matching close would stay open for the rest of the text).
 */
private val VOID_TAGS: Set<String> = setOf("br", "hr", "img", "input", "meta", "link")

// ── regex ─────────────────────────────────────────────────────────────────────

// Attribute value captured single- or double-quoted.
private val STYLE_ATTR = Regex("""style\s*=\s*(?:"([^"]*)"|'([^']*)')""")

/**
 * Anchored at the start and captures only the first three channels; any alpha argument is ignored.
 */
private val RGB_FN = Regex("""^rgba?\(\s*(\d{1,3})\s*,\s*(\d{1,3})\s*,\s*(\d{1,3})""")

// ── named CSS colours → ARGB ──────────────────────────────────────────────────

private val NAMED_COLOURS: Map<String, Color> = mapOf(
    "black" to Color(0xFF000000),
    "white" to Color(0xFFFFFFFF),
    "red" to Color(0xFFFF0000),
    "green" to Color(0xFF008000),
    "blue" to Color(0xFF0000FF),
    "yellow" to Color(0xFFFFFF00),
    "orange" to Color(0xFFFFA500),
    "purple" to Color(0xFF800080),
    "pink" to Color(0xFFFFC0CB),
    "brown" to Color(0xFFA52A2A),
    "grey" to Color(0xFF808080),
    "gray" to Color(0xFF808080),
    "silver" to Color(0xFFC0C0C0),
    "gold" to Color(0xFFFFD700),
    "navy" to Color(0xFF000080),
    "teal" to Color(0xFF008080),
    "maroon" to Color(0xFF800000),
    "olive" to Color(0xFF808000),
    "lime" to Color(0xFF00FF00),
    "cyan" to Color(0xFF00FFFF),
    "aqua" to Color(0xFF00FFFF),
    "magenta" to Color(0xFFFF00FF),
    "fuchsia" to Color(0xFFFF00FF),
    "indigo" to Color(0xFF4B0082),
    "violet" to Color(0xFFEE82EE),
    "crimson" to Color(0xFFDC143C),
)

// ── public API ────────────────────────────────────────────────────────────────

/**
 * Applies a paired markdown wrapper (`*` bold, `_` italic, `~` strike, …) to
 * [text] between [start] and [end]. A non-empty selection is wrapped; with a
 * collapsed cursor the markers are inserted empty and the cursor lands between
 * them. If the selection itself is already wrapped in [marker], the markers are
 * removed, so applying twice with the same marker toggles it off.
 *
 * @return the new text and the new cursor / selection endpoint.
 */
fun applyMarker(text: String, start: Int, end: Int, marker: String): Pair<String, Int> {
    val lo = start.coerceIn(0, text.length)
    // A reversed range (end < start) collapses to a cursor at `lo`.
    val hi = end.coerceIn(lo, text.length)

    if (lo == hi) {
        val replacement = marker + marker
        val newText = text.substring(0, lo) + replacement + text.substring(lo)
        return newText to (lo + marker.length)
    }

    val selected = text.substring(lo, hi)

    // The length test stops a selection made only of markers (e.g. `**` with marker `*`) from
    // being unwrapped to nothing. `*x*` (3 > 2) does unwrap to `x`.
    if (
        selected.length > marker.length * 2 &&
        selected.startsWith(marker) &&
        selected.endsWith(marker)
    ) {
        val inner = selected.removePrefix(marker).removeSuffix(marker)
        val newText = text.substring(0, lo) + inner + text.substring(hi)

        // Returns the end of the unwrapped text. Selecting `*ab*` at 0..4 gives `ab` and endpoint
        // 2.
        return newText to (lo + inner.length)
    }

    val newText = text.substring(0, lo) + marker + selected + marker + text.substring(hi)

    // Endpoint is past the closing marker. Selecting `ab` at 0..2 with `*` gives `*ab*` and
    // endpoint 4.
    return newText to (hi + marker.length * 2)
}

/** Opening and closing colour markers (`[c=name]…[/c]`) for the ink [name]. */
fun colourMarkers(name: String): Pair<String, String> =
    "[c=$name]" to "[/c]"

/** Opening and closing highlight markers (`[h=name]…[/h]`) for the highlight [name]. */
fun highlightMarkers(name: String): Pair<String, String> =
    "[h=$name]" to "[/h]"

// ── markdown → HTML ───────────────────────────────────────────────────────────

/**
 * Renders wiki-markdown as HTML, escaping the source first so a stray `<` can
 * never open a tag. Each colour/highlight is turned into the `<span style>`
 * shape [fromHtml] reads. Blank paragraphs are dropped; every other paragraph
 * becomes a `<p>` with its single newlines as `<br>`.
 */
fun toHtml(text: String): String {
    if (text.isBlank()) return ""
    // `&` has to be escaped before `<` and `>`, or the `&` in the new `&lt;`/`&gt;` would be
    // escaped a second time.
    var s = text
        .replace("&", "&amp;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
    s = BOLD_RE.replace(s) { "<b>${it.groupValues[1]}</b>" }
    s = ITALIC_RE.replace(s) { "<i>${it.groupValues[1]}</i>" }
    s = STRIKE_RE.replace(s) { "<s>${it.groupValues[1]}</s>" }
    // An ink name the palette doesn't know leaves the `[c=…]` markup unchanged.
    s = COLOUR_RE.replace(s) { m ->
        val ink = InkPalette.ink(m.groupValues[1]) ?: return@replace m.value
        """<span style="color:${ink.hex}">${m.groupValues[2]}</span>"""
    }
    s = MARK_RE.replace(s) { m ->
        val mark = InkPalette.highlight(m.groupValues[1]) ?: return@replace m.value
        """<span style="background-color:${mark.hex};color:$HIGHLIGHT_INK_HEX">${m.groupValues[2]}</span>"""
    }
    // Two or more newlines separate paragraphs. Whitespace-only paragraphs produce no `<p>`.
    return s.split(Regex("\n{2,}")).filter { it.isNotBlank() }
        .joinToString("") { "<p>${it.replace("\n", "<br>")}</p>" }
}

// Pre-compiled once. Content spans stop at newline/bracket so a stray delimiter
// can't over-match.
private val BOLD_RE = Regex("""\*(\S(?:[^*\n]*\S)?)\*""")
private val ITALIC_RE = Regex("""_(\S(?:[^_\n]*\S)?)_""")
private val STRIKE_RE = Regex("""~(\S(?:[^~\n]*\S)?)~""")
/**
 * Names are 3–10 lowercase letters. The content may not contain `[`, so markers don't nest.
 */
private val COLOUR_RE = Regex("""\[c=([a-z]{3,10})]([^\n\[]+)\[/c]""")
private val MARK_RE = Regex("""\[h=([a-z]{3,10})]([^\n\[]+)\[/h]""")

/**
 * Evaluates to "#1A1A1A".
 */
private val HIGHLIGHT_INK_HEX = "#%06X".format(0x1A1A1A)

// ── HTML → annotated text ─────────────────────────────────────────────────────

/**
 * Hand-rolled HTML tokenizer (nested tags + inline `style="..."`). Each open tag
 * pushes its style on an open-tag stack; text is appended with the style merged
 * down the whole stack, and a closing tag pops the stack down to its matching
 * open tag. Leading and trailing whitespace is trimmed from the result.
 */
fun fromHtml(html: String?): AnnotatedString {
    val input = html.orEmpty()
    if (input.isBlank()) return AnnotatedString("")

    val b = AnnotatedString.Builder()
    // offset counts the newlines currently ending `b`.
    var offset = 0
    val stack = ArrayList<Pair<String, SpanStyle>>()

    // Text made only of newlines extends the trailing run; anything else restarts it.
    fun track(s: String) {
        // Example: offset 1, then "\n" gives 2, then "a\n" gives 1, then "a" gives 0.
        offset = if (s.all { it == '\n' }) offset + s.length else s.takeLastWhile { it == '\n' }.length
    }

    fun styleNow(): SpanStyle {
        var s = SpanStyle()
        for ((_, frame) in stack) s = s.merge(frame)
        return s
    }

    fun plain(s: String) {
        if (s.isEmpty()) return
        b.append(s)
        track(s)
    }

    fun emit(decoded: String) {
        if (decoded.isEmpty()) return
        if (stack.isEmpty()) {
            b.append(decoded)
        } else {
            b.pushStyle(styleNow())
            b.append(decoded)
            b.pop()
        }
        track(decoded)
    }

    // Ensure at least `want` trailing newlines before a new block.
    fun ensureBreaks(want: Int) {
        // No break is added before the first content, so output never starts with blank lines.
        if (b.length == 0) return
        val missing = want - offset
        if (missing > 0) plain("\n".repeat(missing))
    }

    fun blockBreak(tag: String, isClose: Boolean) {
        when (tag) {
            "p", "div" -> if (isClose) ensureBreaks(2)
            "br" -> plain("\n")
            "li" -> if (!isClose) {
                ensureBreaks(1)
                plain("•  ")
            }
            "h2", "h3", "blockquote" -> ensureBreaks(if (isClose) 2 else 1)
        }
    }

    var i = 0
    while (i < input.length) {
        val lt = input.indexOf('<', i)
        if (lt < 0) {
            emit(decodeEntities(input.substring(i)))
            break
        }
        if (lt > i) emit(decodeEntities(input.substring(i, lt)))

        val gt = input.indexOf('>', lt)
        if (gt < 0) {
            // An unterminated `<` is kept as text, together with the rest of the input.
            emit(decodeEntities(input.substring(lt)))
            break
        }

        val body = input.substring(lt + 1, gt).trim()
        val isClose = body.startsWith("/")
        val selfClosing = body.endsWith("/")
        // Keeps only the tag name: `br/` gives `br`, `span style="…"` gives `span`, `/P` gives
        // `p`.
        val tag = body.removePrefix("/").substringBefore(' ').substringBefore('/').lowercase()

        // Block breaks run before the stack changes. The newline for a closing `</p>` is appended
        // before that tag's style is popped.
        blockBreak(tag, isClose)

        when {
            isClose -> {
                // Pop everything down to (and including) the matching open tag; a closer
                // without an open is a no-op.
                val match = stack.indexOfLast { it.first == tag }
                // Popping to the match also drops tags left open inside it: `<b><i>x</b>` closes
                // both.
                if (match >= 0) while (stack.size > match) stack.removeAt(stack.size - 1)
            }

            selfClosing || tag in VOID_TAGS -> Unit // <br> handled above; pushing one would never pop

            else -> {
                // The inline style attribute is combined with the tag's own style in this single
                // stack frame.
                val style = tagStyle(tag).merge(inlineColourStyle(body))
                stack.add(tag to style)
            }
        }
        i = gt + 1
    }

    val result = b.toAnnotatedString()
    val text = result.text
    var start = 0
    var end = text.length
    // Leading and trailing whitespace is trimmed, which includes the breaks a final `</p>` adds.
    while (start < end && text[start].isWhitespace()) start++
    while (end > start && text[end - 1].isWhitespace()) end--
    return result.subSequence(start, end)
}

/** Pulls a foreground + background colour out of a tag's inline `style`. */
private fun inlineColourStyle(tag: String): SpanStyle {
    // A case-insensitive substring check avoids running the regex on tags that have no style
    // attribute.
    if (!tag.contains("style", true)) return EMPTY_SPAN
    val styleAttr = STYLE_ATTR.find(tag)?.let { it.groupValues[1] + it.groupValues[2] }.orEmpty()
    if (styleAttr.isBlank()) return EMPTY_SPAN
    var fg: Color? = null
    var bg: Color? = null
    for (decl in styleAttr.split(';')) {
        val colon = decl.indexOf(':')
        // Skips declarations with no colon or with an empty property name.
        if (colon <= 0) continue
        val prop = decl.substring(0, colon).trim().lowercase()
        val value = decl.substring(colon + 1).trim()
        when (prop) {
            "color" -> fg = parseCssColour(value)
            "background", "background-color" -> bg = parseCssColour(value)
        }
    }
    if (fg == null && bg == null) return EMPTY_SPAN
    return SpanStyle(color = fg ?: Color.Unspecified, background = bg ?: Color.Unspecified)
}

/** Decodes the HTML entities the tokenizer understands. */
private fun decodeEntities(s: String): String {
    if (!s.contains('&')) return s
    var out = s
    out = out.replace("&nbsp;", " ")
    out = out.replace("&lt;", "<")
    out = out.replace("&gt;", ">")
    out = out.replace("&quot;", "\"")
    out = out.replace("&#39;", "'")
    out = out.replace("&apos;", "'")
    // Only 2–7 digit decimal references are matched; `&#65;` becomes `A`. Hex references are left
    // unchanged.
    out = out.replace(Regex("""&#(\d{2,7});""")) { m ->
        m.groupValues[1].toIntOrNull()?.takeIf { Character.isValidCodePoint(it) }
            ?.let { String(Character.toChars(it)) } ?: m.value
    }
    // `&amp;` is decoded last so that an escaped entity stays literal: `&amp;lt;` becomes `&lt;`,
    // not `<`.
    out = out.replace("&amp;", "&")
    return out
}

/** Parses `#rgb` / `#rrggbb` / `#rrggbbaa` / `rgb(r,g,b)` / `rgba(...)` / a named colour. */
private fun parseCssColour(raw: String): Color? {
    // A trailing `;` is stripped so `red;` still matches a named colour.
    val v = raw.trim().trimEnd(';').lowercase()
    if (v.isEmpty()) return null
    if (v.startsWith("#")) {
        val h = v.substring(1)
        val hex = when (h.length) {
            // Each short-form digit is doubled: `#abc` becomes `aabbcc`.
            3 -> h.map { "$it$it" }.joinToString("")
            6 -> h
            8 -> h.substring(0, 6) // #rrggbbaa → drop alpha
            else -> return null
        }
        val rgb = hex.toLongOrNull(16) ?: return null
        return Color(rgb or 0xFF000000L) // force alpha 0xFF
    }
    RGB_FN.find(v)?.let { m ->
        val r = m.groupValues[1].toInt().coerceIn(0, 255)
        val g = m.groupValues[2].toInt().coerceIn(0, 255)
        val b = m.groupValues[3].toInt().coerceIn(0, 255)
        return Color(r, g, b) // rgb()/rgba(): drop any alpha
    }
    return NAMED_COLOURS[v]
}

/** The style a supported tag contributes; unsupported tags contribute nothing. */
private fun tagStyle(tag: String): SpanStyle = when (tag) {
    "b", "strong" -> SpanStyle(fontWeight = FontWeight.Bold)
    "i", "em" -> SpanStyle(fontStyle = FontStyle.Italic)
    "u", "ins" -> SpanStyle(textDecoration = TextDecoration.Underline)
    "s", "strike", "del" -> SpanStyle(textDecoration = TextDecoration.LineThrough)
    "blockquote" -> SpanStyle(fontStyle = FontStyle.Italic)
    "h2" -> SpanStyle(fontSize = 1.32f.em, fontWeight = FontWeight.Bold)
    "h3" -> SpanStyle(fontSize = 1.15f.em, fontWeight = FontWeight.Bold)
    else -> EMPTY_SPAN // p/br/li/span/div/img and unknown tags: no style
}
