/*
 * Holds a quoted block's text as a single rich-text element.
 */
package org.veldador.echurch.core.richtext

data class Quote(val text: String) : RichTextElement
