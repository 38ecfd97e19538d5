package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c5.I3_2

@Composable
fun RowScope.SendingButtonComposable(
    sending: Boolean,
    sendLabel: String
) {
    val icon = I3_2.a()
    // No content description, because the Text beside the icon carries the label.
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = androidx.compose.foundation.layout.c_2.l(
            Modifier,
            17
        )
    )
    Spacer(
        modifier = androidx.compose.foundation.layout.c_2.p(
            Modifier,
            7
        )
    )
    // While sending is true the label reads "Sending…", and sendLabel returns once it is false.
    Text(
        if (sending) {
            "Sending…"
        } else {
            sendLabel
        }
    )
}
