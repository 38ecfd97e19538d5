/*
 * Holds raw code text as a single rich-text element with no other fields.
 */
package org.veldador.echurch.core.richtext

data class Code(val text: String) : RichTextElement
