/*
 * Turns a pending deep link into a tab switch by mapping each MainTab one-to-one onto a ShellTab
 * and selecting it, then consuming the link on the view model.
 */
package org.veldador.echurch.feature.shell

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import deeplink.MainTab

suspend fun DeepLinkHandler(
    deepLink: State<MainTab?>,
    viewModel: ShellViewModel,
    tab: MutableState<ShellTab>,
    homeReset: MutableState<Int>,
): Unit {
    val mainTab = pendingDeepLink(deepLink)
    if (mainTab != null) {
        val target = when (mainTab) {
            MainTab.Home -> ShellTab.Home
            MainTab.Live -> ShellTab.Live
            MainTab.Give -> ShellTab.Give
            MainTab.Events -> ShellTab.Events
            MainTab.Forum -> ShellTab.Forum
            MainTab.Profile -> ShellTab.Profile
        }
        setTab(tab, target)
        if (mainTab == MainTab.Home) {
            // Adds one to the counter (3 becomes 4), so the counter changes on every Home link,
            // even when Home is already the selected tab.
            setHomeResetCount(homeReset, homeResetCount(homeReset) + 1)
        }
        viewModel.consumeDeepLink()
    }
}
