package org.veldador.echurch.feature.status

import androidx.compose.ui.graphics.Color

/** A status lifetime label: its [text] and the color of its [dot]. */
data class Lifetime(val text: String, val dot: Color)
