/*
 * Holds a numbered item's number, text and indent as one rich-text element.
 */
package org.veldador.echurch.core.richtext

data class Numbered(val number: Int, val text: String, val indent: Int) : RichTextElement
