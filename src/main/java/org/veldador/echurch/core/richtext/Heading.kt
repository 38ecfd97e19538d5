/*
 * Pairs a heading level with its text as one rich-text element.
 */
package org.veldador.echurch.core.richtext

data class Heading(val level: Int, val text: String) : RichTextElement
