/*
 * Draws the given letter centred in a box: in the supplied tint when selected, otherwise in the
 * colour read from S_2.a.current.s, with text style from W3_2.a.current.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import s0.S_2
import s0.W3_2
import v1.k

@Composable
fun AttendanceLetterIcon(selected: Boolean, tint: Color, letter: String) {
    Box(contentAlignment = Alignment.Center, modifier = Modifier) {
        val t = W3_2.a.current
        Text(letter, style = t.m, fontWeight = k.T, color = if (selected) tint else S_2.a.current.s)
    }
}
