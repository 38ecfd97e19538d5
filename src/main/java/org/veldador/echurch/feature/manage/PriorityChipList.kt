package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.theme.parseHexColor

/**
 * The priority options as filter chips. Each chip shows the priority's label with a
 * leading dot in the definition's `colour`, or the scheme's primary colour when that
 * cannot be parsed.
 */
class PriorityChipList(
    private val vm: ManageTickerViewModel,
    private val scheme: ColorScheme,
) {
    @Composable
    fun FlowRowScope.invoke() {
        // One chip per entry of vm.priorities, in that order; nothing is drawn when the list is
        // empty.
        for (p in vm.priorities) {
            val dot = p.colour.parseHexColor() ?: scheme.primary
            // Selection compares keys, so two priorities sharing a key would both show as picked.
            val picked = vm.priority == p.key
            // The click lambda is remembered per vm and priority, so recomposition reuses it.
            FilterChip(
                selected = picked,
                onClick = remember(vm, p) { { vm.setPriority(p.key) } },
                label = { PriorityLabelContent(p) },
                leadingIcon = { ColourDotContent(dot) },
            )
        }
    }
}
