package org.veldador.echurch.feature.attendance

/** An attendance mark: its code, full label and short label. */
data class Mark(val code: String, val label: String, val short: String)
