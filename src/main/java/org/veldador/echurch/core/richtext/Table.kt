/*
 * Holds header texts and rows of cell strings as one rich-text element.
 */
package org.veldador.echurch.core.richtext

data class Table(val headers: List<String>, val rows: List<List<String>>) : RichTextElement
