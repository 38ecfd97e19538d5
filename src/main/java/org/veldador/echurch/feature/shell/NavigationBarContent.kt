package org.veldador.echurch.feature.shell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun RowScope.NavigationBarContent(
    homeReset: MutableState<Int>,
    homeSectionRequest: MutableState<HomeSection?>,
    tab: MutableState<ShellTab>,
): Unit {
    ShellTab.entries.forEach { entry ->
        val selected = currentTab(tab) == entry
        // Keyed on the entry and state holders, so the click lambda keeps the same instance across
        // recompositions.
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
    homeSectionRequest: MutableState<HomeSection?>,
    tab: MutableState<ShellTab>,
): Unit {
    // Tapping Home, even when it is already selected, bumps the reset counter and clears any
    // pending section request.
    if (entry == ShellTab.Home) {
        setHomeResetCount(homeReset, homeResetCount(homeReset) + 1)
        setHomeSectionRequest(homeSectionRequest, null)
    }
    setTab(tab, entry)
}
