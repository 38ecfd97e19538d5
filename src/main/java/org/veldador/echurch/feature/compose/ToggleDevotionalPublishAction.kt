/*
 * Toggles a devotional's publish flag through the repository. On success it reloads the list so
 * the new badge shows; on failure it posts the error as a notice.
 */
package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

class ToggleDevotionalPublishAction(
    private val vm: DevotionalEditorViewModel,
    private val id: String,
) {
    suspend operator fun invoke() {
        when (val r = vm.repo.toggleDevotionalPublish(id)) {
            is Success -> vm.load()
            is Failure -> vm.notice = FailureNotice(r.error.message)
        }
    }
}
