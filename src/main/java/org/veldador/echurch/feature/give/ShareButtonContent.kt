package org.veldador.echurch.feature.give

import b0.RowScope
import s0.Text
import w0.Composable

/**
 * Label content for a button, drawn inside the button's RowScope.
 */
val ShareButton: @Composable RowScope.() -> Unit = {
    Text("Share")
}
