package org.veldador.echurch.core.richtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RichTextHtmlTest {

    @Test
    fun markdownRoundTripsThroughHtml() {
        val html = toHtml("*Grace* and [c=red]peace[/c]\n\n[h=yellow]Amen[/h] <3")
        val text = fromHtml(html)
        assertEquals("Grace and peace\n\nAmen <3", text.text)
        fun styleOf(word: String) = text.spanStyles.filter { it.start <= text.text.indexOf(word) && it.end > text.text.indexOf(word) }
        assertTrue(styleOf("Grace").any { it.item.fontWeight == FontWeight.Bold })
        assertTrue(styleOf("peace").any { it.item.color == Color(0xFFD32F2F) })
        assertTrue(styleOf("Amen").any { it.item.background == Color(0xFFFFF176) && it.item.color == Color(0xFF1A1A1A) })
    }

    @Test
    fun readsHeadingsListsAndQuotes() {
        val text = fromHtml("<h2>Psalm 23</h2><ul><li>one</li><li>two</li></ul><blockquote>The Lord</blockquote><p>x</p>")
        assertEquals("Psalm 23\n\n•  one\n•  two\nThe Lord\n\nx", text.text)
        assertTrue(text.spanStyles.any { it.item.fontWeight == FontWeight.Bold && text.text.substring(it.start, it.end) == "Psalm 23" })
        assertTrue(text.spanStyles.any { it.item.fontStyle == FontStyle.Italic && text.text.substring(it.start, it.end) == "The Lord" })
    }
}
