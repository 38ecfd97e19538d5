/*
 * Fetches the sermon page and unwraps its data into the list result. It also lets the response's
 * enabled flag move the screen between the List and NotConfigured panes. A failure is returned as
 * is and leaves the pane unchanged.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.SermonAiItemDto
import org.veldador.echurch.core.network.Success

internal suspend fun renderListSermonsCoroutine(vm: SermonAiViewModel): NetworkTag<List<SermonAiItemDto>> =
    when (val r = vm.repo.list()) {
        is Success -> {
            val page = r.data
            // Follow the response's enabled flag: demote List to
            // NotConfigured, promote NotConfigured back to List.
            if (!page.enabled) {
                // When disabled, other panes such as Generate or Result are left alone.
                if (vm.pane == SermonAiScreenState.List) {
                    vm.pane = SermonAiScreenState.NotConfigured
                }
            } else if (vm.pane == SermonAiScreenState.NotConfigured) {
                vm.pane = SermonAiScreenState.List
            }
            Success(page.data)
        }
        is Failure -> r
    }
