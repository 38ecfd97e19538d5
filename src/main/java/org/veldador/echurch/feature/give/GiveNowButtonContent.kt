package org.veldador.echurch.feature.give

import b0.RowScope
import s0.MaterialTheme
import s0.Text
import v1.FontWeight
import w0.Composable

/**
 * Primary action label, set in a heavier weight and larger style.
 */
val GiveNowButton: @Composable RowScope.() -> Unit = {
    Text("Give now", fontWeight = FontWeight.T, style = MaterialTheme.typography.h)
}
