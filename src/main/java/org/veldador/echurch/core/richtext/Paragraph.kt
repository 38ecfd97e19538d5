/*
 * Holds one paragraph's text as a rich-text element, with nothing else.
 */
package org.veldador.echurch.core.richtext

data class Paragraph(val text: String) : RichTextElement
