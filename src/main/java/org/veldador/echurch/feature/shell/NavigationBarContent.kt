/*
 * Draws one navigation bar item per ShellTab entry and marks the current tab as selected. A click
 * goes through onTabClick, which switches the tab; for Home it also bumps the reset counter and
 * clears any pending home section request.
 */
package org.veldador.echurch.feature.shell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun RowScope.NavigationBarContent(
    homeReset: MutableState<Int>,
    homeSectionRequest: MutableState<String?>,
    tab: MutableState<ShellTab>,
): Unit {
    ShellTab.entries.forEach { entry ->
        val selected = currentTab(tab) == entry
        // The click lambda is remembered per entry and per state holder, so recompositions reuse
        // the same lambda instead of building a new one each time.
        val onSelect = remember(entry, homeReset, homeSectionRequest, tab) {
            { onTabClick(entry, homeReset, homeSectionRequest, tab) }
        }
        NavigationBarItem(
            selected = selected,
            onClick = onSelect,
            icon = { NavEntryIcon(entry = entry) },
            label = { NavEntryLabel(entry = entry) },
        )
    }
}

fun onTabClick(
    entry: ShellTab,
    homeReset: MutableState<Int>,
    homeSectionRequest: MutableState<String?>,
    tab: MutableState<ShellTab>,
): Unit {
    // A Home click adds one to the reset counter and clears the section request before the tab is
    // set, even when Home is already selected.
    if (entry == ShellTab.Home) {
        setHomeResetCount(homeReset, homeResetCount(homeReset) + 1)
        setHomeSectionRequest(homeSectionRequest, null)
    }
    setTab(tab, entry)
}

/** The tab's icon, described by its label. */
@Composable
private fun NavEntryIcon(entry: ShellTab) {
    Icon(entry.icon, contentDescription = entry.label)
}

/** The tab's label under its icon. */
@Composable
private fun NavEntryLabel(entry: ShellTab) {
    Text(entry.label)
}
