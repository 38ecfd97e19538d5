/*
 * Turns markdown text into a list of blocks, then either into Compose UI or into an HTML string.
 * blocks classifies each line by a fixed order of regex tests and gathers paragraphs, fences,
 * tables and quotes across lines; both renderers walk that list. Inline marks go through
 * inlineHtml, which escapes the text, shields code spans and then swaps bold, italic and strike
 * marks for tags, in that order. The object holds only precompiled regexes, so it keeps no state
 * between calls.
 */
package org.veldador.echurch.core.richtext

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Markdown as AI replies write it (`#` headings, `-`/`1.` lists, `>` quotes, fenced code, pipe
 * tables, `---` rules, `**bold**`, `*italic*`/`_italic_`, `~~struck~~`, `` `code` ``): parsed
 * into the block model ([Heading], [Paragraph], [Bullet], [Numbered], [Quote], [Code], [Table],
 * [RuleElement]), then drawn block by block ([markdownTextComposable]) or written as HTML
 * ([markdownToHtml]).
 */
object MarkdownRenderer {

    /**
     * Draws [text] block by block in [color]. [level] is the level a top (`#`) heading is drawn
     * at: a heading of level n takes the style of level n + [level] - 1.
     */
    @Composable
    fun markdownTextComposable(text: String, level: Int, color: Color, modifier: Modifier = Modifier) {
        // Keyed on text alone: recompositions reuse the parsed blocks, and level and color need no
        // reparse because only drawing reads them.
        val blocks = remember(text) { blocks(text) }
        Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Heading example: with level 2, a `#` heading is drawn at 1 + 2 - 1 = 2
            // (titleMedium), and `###` at 4, which headingStyle draws like 3.
            for (block in blocks) when (block) {
                is Heading -> Text(
                    inlineMarkdown(block.text),
                    color = color,
                    fontWeight = FontWeight.Bold,
                    style = headingStyle(block.level + level - 1),
                )
                is Paragraph -> Text(inlineMarkdown(block.text), color = color, style = MaterialTheme.typography.bodyMedium)
                is Bullet -> ListItemRow("•", block.text, block.indent, color)
                is Numbered -> ListItemRow("${block.number}.", block.text, block.indent, color)
                is Quote -> Row(Modifier.height(IntrinsicSize.Min)) {
                    // IntrinsicSize.Min gives the row the text's height, so this fillMaxHeight bar
                    // runs exactly alongside the quoted lines.
                    Box(Modifier.width(3.dp).fillMaxHeight().background(MaterialTheme.colorScheme.primary))
                    Text(
                        inlineMarkdown(block.text),
                        Modifier.padding(start = 10.dp),
                        color = color,
                        fontStyle = FontStyle.Italic,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                is Code -> block.ColoredTextBlock(color)
                is Table -> Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = Color.Transparent,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Column {
                        block.rows.forEachIndexed { i, row ->
                            if (i > 0) HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                            TableRowContent(row, block, color)
                        }
                    }
                }
                is RuleElement -> HorizontalDivider(Modifier.padding(vertical = 4.dp))
            }
        }
    }

    /** A code block's text, monospaced on its own surface. */
    @Composable
    private fun RichTextElement.ColoredTextBlock(color: Color) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.surface,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The cast holds because the only caller is the Code branch of markdownTextComposable;
            // any other element would throw ClassCastException here.
            Text(
                (this@ColoredTextBlock as Code).text,
                Modifier.padding(10.dp),
                color,
                style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
            )
        }
    }

    @Composable
    private fun ListItemRow(marker: String, text: String, indent: Int, color: Color) {
        // Each indent level shifts the row by 16 dp, so indent 2 starts 32 dp in; the marker is
        // its own Text, so wrapped lines stay aligned after it.
        Row(Modifier.padding(start = (indent * 16).dp)) {
            Text(marker, color = color, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(8.dp))
            Text(inlineMarkdown(text), color = color, style = MaterialTheme.typography.bodyMedium)
        }
    }

    @Composable
    private fun headingStyle(level: Int): TextStyle = when {
        level <= 1 -> MaterialTheme.typography.titleLarge
        level == 2 -> MaterialTheme.typography.titleMedium
        else -> MaterialTheme.typography.titleSmall
    }

    /** One line's inline marks (bold, italic, struck, code) as styled text. */
    fun inlineMarkdown(text: String): AnnotatedString = fromHtml(inlineHtml(text))

    /**
     * The markdown as HTML that the diary's reader (Android's HTML reader) draws: a block per element, code in `tt`,
     * a table as a paragraph per row with each cell after its header, inline marks as `strong`/`em`/`del`/`tt`.
     */
    fun markdownToHtml(markdown: String): String {
        val out = StringBuilder()
        // The list tag now open, or null; a run of Bullet or Numbered blocks shares one tag, since
        // blank lines leave no block between them.
        var list: String? = null
        for (block in blocks(markdown)) {
            val wanted = when (block) {
                is Bullet -> "ul"
                is Numbered -> "ol"
                else -> null
            }
            // A change of kind closes the old list before opening the new one: bullet, bullet,
            // numbered, paragraph gives <ul><li/><li/></ul><ol><li/></ol><p/>.
            if (list != wanted) {
                list?.let { out.append("</$it>") }
                wanted?.let { out.append("<$it>") }
                list = wanted
            }
            // Indent and a Numbered block's number are not written, so nested items come out flat;
            // headings become h1 to h6, the range HEADING allows.
            when (block) {
                is Heading -> out.append("<h${block.level}>${inlineHtml(block.text)}</h${block.level}>")
                is Paragraph -> out.append("<p>${inlineHtml(block.text)}</p>")
                is Bullet -> out.append("<li>${inlineHtml(block.text)}</li>")
                is Numbered -> out.append("<li>${inlineHtml(block.text)}</li>")
                is Quote -> out.append("<blockquote>${inlineHtml(block.text).replace("\n", "<br>")}</blockquote>")
                is Code -> out.append("<p><tt>${escape(block.text).replace("\n", "<br>")}</tt></p>")
                is Table -> block.rows.forEach { row ->
                    val cells = row.mapIndexedNotNull { i, cell ->
                        val header = block.headers.getOrNull(i).orEmpty()
                        // Blank cells are dropped and a cell with no header is written bare:
                        // headers [Name, Age] and row [Ann, ""] give <p><b>Name:</b> Ann</p>. The
                        // header row is never written on its own.
                        if (cell.isBlank()) null else if (header.isBlank()) inlineHtml(cell) else "<b>${inlineHtml(header)}:</b> ${inlineHtml(cell)}"
                    }
                    out.append("<p>${cells.joinToString("<br>")}</p>")
                }
                is RuleElement -> out.append("<hr>")
            }
        }
        // Closes a list that runs to the end of the document.
        list?.let { out.append("</$it>") }
        return out.toString()
    }

    /**
     * Group 1 is the delimiter (** or __), so the marked text is group 2; the other three patterns
     * have only the text group.
     */
    @JvmStatic
    fun boldReplacement(m: MatchResult): CharSequence = "<strong>${m.groupValues[2]}</strong>"

    @JvmStatic
    fun emphasisItalic(m: MatchResult): CharSequence = "<em>${m.groupValues[1]}</em>"

    @JvmStatic
    fun underscoreItalic(m: MatchResult): CharSequence = "<em>${m.groupValues[1]}</em>"

    @JvmStatic
    fun strikeReplacement(m: MatchResult): CharSequence = "<del>${m.groupValues[1]}</del>"

    /**
     * A code span is non-empty and stays within one line; a lone backtick is left as text.
     */
    private val CODE_SPAN = Regex("""`([^`\n]+)`""")
    /**
     * The backreference makes ** close only with ** and __ only with __; no space may sit just
     * inside, so "** a **" stays literal, and lazy matching keeps **a** and **b** as two spans.
     */
    private val BOLD = Regex("""(\*\*|__)(?!\s)(.+?)(?<!\s)\1""")
    /**
     * A single star counts only when not touching another star or a word character outside it, so
     * 2*3*4 stays as is; BOLD runs first and has already taken the paired double stars.
     */
    private val EMPHASIS = Regex("""(?<![*\w])\*(?![\s*])(.+?)(?<![\s*])\*(?![*\w])""")
    /**
     * The same rule for underscores keeps names like snake_case_name unchanged.
     */
    private val UNDERSCORE = Regex("""(?<![_\w])_(?![\s_])(.+?)(?<![\s_])_(?![_\w])""")
    private val STRIKE = Regex("""~~(?!\s)(.+?)(?<!\s)~~""")

    /**
     * & goes first; replaced later, it would turn the &lt; and &gt; just written into &amp;lt; and
     * &amp;gt;.
     */
    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun inlineHtml(text: String): String {
        // Escaping precedes every added tag, so a < in the text shows as text. Inside code spans,
        // *, _ and ~ become character entities that the mark patterns no longer match, so `a*b*`
        // stays literal.
        var s = CODE_SPAN.replace(escape(text)) {
            "<tt>${it.groupValues[1].replace("*", "&#42;").replace("_", "&#95;").replace("~", "&#126;")}</tt>"
        }
        s = BOLD.replace(s, ::boldReplacement)
        s = EMPHASIS.replace(s, ::emphasisItalic)
        s = UNDERSCORE.replace(s, ::underscoreItalic)
        return STRIKE.replace(s, ::strikeReplacement)
    }

    /**
     * A fence may follow any indent; text after the marker, such as a language name, goes with the
     * skipped opening line.
     */
    private val FENCE = Regex("""^\s*(```|~~~)""")
    /**
     * Up to three leading spaces, one to six #s and at least one space: "## Title ##" gives level
     * 2 and "Title", while "#Title" is not a heading and becomes paragraph text.
     */
    private val HEADING = Regex("""^\s{0,3}(#{1,6})\s+(.*?)(?:\s+#+)?\s*$""")
    private val RULE = Regex("""^\s{0,3}([-*_])(\s*\1){2,}\s*$""")
    private val BULLET = Regex("""^(\s*)[-*+]\s+(.*)$""")
    /**
     * At most nine digits, so toInt cannot overflow: 999999999 is below Int.MAX_VALUE. Either . or
     * ) may follow.
     */
    private val NUMBERED = Regex("""^(\s*)(\d{1,9})[.)]\s+(.*)$""")
    private val QUOTE = Regex("""^\s{0,3}>\s?(.*)$""")
    /**
     * Matches a separator row such as |---|:--:|, but also a bare "---", hence the extra pipe test
     * where it is used.
     */
    private val TABLE_RULE = Regex("""^\s*\|?\s*:?-+:?\s*(\|\s*:?-+:?\s*)*\|?\s*$""")

    /**
     * "| a | b |" gives [a, b]; the outer pipes are optional, and inner empty cells are kept, so
     * "a||b" gives three cells.
     */
    private fun cells(line: String) = line.trim().removePrefix("|").removeSuffix("|").split('|').map { it.trim() }

    /**
     * Two columns per level, a tab counting four: four spaces give 2, a tab gives 2, and three
     * spaces round down to 1.
     */
    private fun indentOf(ws: String) = ws.replace("\t", "    ").length / 2

    /** The markdown's blocks, in order; blank lines only separate them. */
    internal fun blocks(markdown: String): List<RichTextElement> {
        val lines = markdown.replace("\r\n", "\n").split('\n')
        val out = ArrayList<RichTextElement>()
        val paragraph = ArrayList<String>()
        // Trimmed plain lines join with single spaces into one Paragraph; every other block kind
        // calls this first, so earlier text keeps its place before that block.
        fun endParagraph() {
            if (paragraph.isNotEmpty()) out += Paragraph(paragraph.joinToString(" "))
            paragraph.clear()
        }
        var i = 0
        while (i < lines.size) {
            val line = lines[i]
            val fence = FENCE.find(line)
            // The first matching test wins, and a line that passes none is paragraph text.
            when {
                line.isBlank() -> endParagraph()
                fence != null -> {
                    endParagraph()
                    val code = ArrayList<String>()
                    // Steps past the opening line; code lines are kept untrimmed. Only the same
                    // marker closes, so ``` is not closed by ~~~, and a fence left open takes the
                    // rest of the text.
                    i++
                    while (i < lines.size && !lines[i].trim().startsWith(fence.groupValues[1])) code += lines[i++]
                    // i now points at the closing fence or past the end, and the i++ at the bottom
                    // steps over it.
                    out += Code(code.joinToString("\n"))
                }
                HEADING.matches(line) -> {
                    endParagraph()
                    val m = HEADING.find(line)!!
                    out += Heading(m.groupValues[1].length, m.groupValues[2])
                }
                // Tested before BULLET, so "* * *" and "- - -" become rules, not bullets; a "---"
                // under a text line is a rule, not an underlined heading.
                RULE.matches(line) -> {
                    endParagraph()
                    out += RuleElement.INSTANCE
                }
                '|' in line && i + 1 < lines.size && TABLE_RULE.matches(lines[i + 1]) && '|' in lines[i + 1] -> {
                    // Reached only when this line has a pipe and the next is a separator that also
                    // has one; without that check, "a | b" over "---" would become a table.
                    endParagraph()
                    val headers = cells(line)
                    val rows = ArrayList<List<String>>()
                    // Skips the header and separator; body rows run until a blank line or a line
                    // with no pipe, and may be none.
                    i += 2
                    while (i < lines.size && lines[i].isNotBlank() && '|' in lines[i]) rows += cells(lines[i++])
                    // Steps back onto the last row so the shared i++ below does not skip the next
                    // line.
                    i--
                    out += Table(headers, rows)
                }
                QUOTE.matches(line) -> {
                    endParagraph()
                    val quoted = ArrayList<String>()
                    // Every following > line joins this Quote with newlines; as with the table,
                    // i-- then undoes the step past the last quoted line.
                    while (i < lines.size && QUOTE.matches(lines[i])) quoted += QUOTE.find(lines[i++])!!.groupValues[1]
                    i--
                    out += Quote(quoted.joinToString("\n"))
                }
                BULLET.matches(line) -> {
                    endParagraph()
                    val m = BULLET.find(line)!!
                    // Each item is its own Bullet with nesting held only as the indent number; an
                    // unmarked line after it starts a paragraph.
                    out += Bullet(m.groupValues[2], indentOf(m.groupValues[1]))
                }
                NUMBERED.matches(line) -> {
                    endParagraph()
                    val m = NUMBERED.find(line)!!
                    out += Numbered(m.groupValues[2].toInt(), m.groupValues[3], indentOf(m.groupValues[1]))
                }
                else -> paragraph += line.trim()
            }
            i++
        }
        // Flushes paragraph text that runs to the end with no blank line.
        endParagraph()
        return out
    }
}
