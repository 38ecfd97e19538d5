/*
 * Fetches the class list from the view model's repository and returns it unchanged.
 */
package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.NetworkTag

private suspend fun LoadClassesCoroutine(
    vm: BibleClassViewModel,
): NetworkTag {
    return vm.repo.classes()
}
