package org.veldador.echurch.feature.status

/**
 * One reaction pill: an emoji with its count and label, and the [Family] it belongs to, if any.
 */
data class Pill(
    val group: String,
    val emoji: String,
    val count: Int,
    val label: String,
    val family: Family?,
)
