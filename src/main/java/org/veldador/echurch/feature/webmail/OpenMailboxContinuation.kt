/*
 * Calls open() on the webmail view model from a coroutine scope.
 */
package org.veldador.echurch.feature.webmail

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.openMailbox(vm: WebmailViewModel) {
    vm.open()
}
