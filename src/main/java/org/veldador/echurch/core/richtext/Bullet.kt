/*
 * Holds a bullet item's text and its indent as one rich-text element.
 */
package org.veldador.echurch.core.richtext

data class Bullet(val text: String, val indent: Int) : RichTextElement
