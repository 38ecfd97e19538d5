/*
 * Tests the rich-text helpers: round trips of the bracket and asterisk markup through toHtml and
 * fromHtml, HTML flattened into annotated text with bold and italic spans, numeric character
 * references, MarkdownRenderer.blocks parsing Markdown into block values, and markdownToHtml and
 * inlineMarkdown. Each check compares the plain text and then finds the spans whose ranges cover a
 * given word.
 */
package org.veldador.echurch.core.richtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RichTextHtmlTest {

    @Test
    fun markdownRoundTripsThroughHtml() {
        val html = toHtml("*Grace* and [c=red]peace[/c]\n\n[h=yellow]Amen[/h] <3")
        val text = fromHtml(html)
        assertEquals("Grace and peace\n\nAmen <3", text.text)
        // Picks the spans whose range covers the first index of the word, so each word looked up
        // must occur only once; "peace" starts at 10 in "Grace and peace", and a span with start 6
        // and end 15 would match.
        fun styleOf(word: String) = text.spanStyles.filter { it.start <= text.text.indexOf(word) && it.end > text.text.indexOf(word) }
        assertTrue(styleOf("Grace").any { it.item.fontWeight == FontWeight.Bold })
        // The colour expected is the one the markup maps "[c=red]" to, and "[h=...]" is expected
        // to set both a background and a text colour.
        assertTrue(styleOf("peace").any { it.item.color == Color(0xFFD32F2F) })
        assertTrue(styleOf("Amen").any { it.item.background == Color(0xFFFFF176) && it.item.color == Color(0xFF1A1A1A) })
    }

    @Test
    fun readsHeadingsListsAndQuotes() {
        val text = fromHtml("<h2>Psalm 23</h2><ul><li>one</li><li>two</li></ul><blockquote>The Lord</blockquote><p>x</p>")
        // Headings and paragraphs end with a blank line, each list item gets a bullet prefix and
        // one newline, and the quote is followed by a blank line before the next paragraph.
        assertEquals("Psalm 23\n\n•  one\n•  two\nThe Lord\n\nx", text.text)
        assertTrue(text.spanStyles.any { it.item.fontWeight == FontWeight.Bold && text.text.substring(it.start, it.end) == "Psalm 23" })
        assertTrue(text.spanStyles.any { it.item.fontStyle == FontStyle.Italic && text.text.substring(it.start, it.end) == "The Lord" })
    }

    @Test
    fun referenceBeyondUnicodeStaysAsText() {
        // 9999999 is above the highest Unicode code point (0x10FFFF), so that reference is left as
        // written while "&#65;" still decodes.
        assertEquals("&#9999999; is no character, A is one", fromHtml("<p>&#9999999; is no character, &#65; is one</p>").text)
    }

    @Test
    fun markdownParsesIntoBlocks() {
        // Covers paragraph lines joined by a space, a four-space indent giving level 2, a list
        // number kept as 3, "***" as a rule but "* d" as a bullet, quote lines joined by a
        // newline, a fenced "# raw" kept as code, and a table with its alignment row dropped and a
        // short row kept short.
        val blocks = MarkdownRenderer.blocks(
            "# Title\nfirst line\nsecond line\n\n- a\n    - b\n3. c\n***\n* d\n> q1\n> q2\n```\n# raw\n```\n| A | B |\n|---|:-:|\n| 1 |\n| 2 | 3 |\nafter"
        )
        assertEquals(
            listOf(
                Heading(1, "Title"), Paragraph("first line second line"), Bullet("a", 0), Bullet("b", 2), Numbered(3, "c", 0),
                RuleElement.INSTANCE, Bullet("d", 0), Quote("q1\nq2"), Code("# raw"),
                Table(listOf("A", "B"), listOf(listOf("1"), listOf("2", "3"))), Paragraph("after"),
            ),
            blocks,
        )
    }

    @Test
    fun markdownToHtmlAndInlineMarks() {
        // "&" and "<" are escaped, underscores inside a word and spaced asterisks stay literal,
        // and fenced code goes into tt with br and no inline marks. A table row becomes a
        // paragraph: "H" labels cell "c", the cell with an empty header follows after br, and a
        // row whose first cell is empty gives only "e".
        assertEquals(
            "<h2>A &amp; B</h2><p><strong>bold</strong>, <em>it</em>, <em>us</em>, <del>gone</del>, <tt>x&lt;y</tt>, snake_case_name, 2 * 3 * 4</p>" +
                "<ul><li>one</li></ul><ol><li>two</li></ol><blockquote>a<br>b</blockquote><p><tt>*x* &lt;b&gt;<br>y</tt></p>" +
                "<p><b>H:</b> <strong>c</strong><br>d</p><p>e</p><hr>",
            MarkdownRenderer.markdownToHtml(
                "## A & B\n**bold**, *it*, _us_, ~~gone~~, `x<y`, snake_case_name, 2 * 3 * 4\n\n- one\n1. two\n> a\n> b\n```\n*x* <b>\ny\n```\n" +
                    "| H | |\n| --- | --- |\n| **c** | d |\n| | e |\n---"
            ),
        )
        val text = MarkdownRenderer.inlineMarkdown("**Grace** and _peace_, ~~fear~~ <none>")
        assertEquals("Grace and peace, fear <none>", text.text)
        // Unlike the first test, the span must match the word exactly, and single() requires
        // exactly one such span.
        fun styleOf(word: String) = text.spanStyles.filter { it.start == text.text.indexOf(word) && it.end == it.start + word.length }.map { it.item }
        assertEquals(FontWeight.Bold, styleOf("Grace").single().fontWeight)
        assertEquals(FontStyle.Italic, styleOf("peace").single().fontStyle)
        assertEquals(TextDecoration.LineThrough, styleOf("fear").single().textDecoration)
    }
}
