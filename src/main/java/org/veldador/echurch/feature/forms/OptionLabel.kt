/*
 * Renders one option's text and highlights it when it equals the current value.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class OptionLabel(private val option: String, private val value: String?) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // A null value never equals an option, so nothing is highlighted until a choice exists.
        val selected = option == value
        val weight = if (selected) FontWeight.SemiBold else FontWeight.Normal
        val color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface

        Text(
            text = option,
            color = color,
            fontWeight = weight,
        )
    }
}
