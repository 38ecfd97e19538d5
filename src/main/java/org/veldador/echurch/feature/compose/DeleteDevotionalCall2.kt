/*
 * Deletes one devotional through the view model's repository, then reloads the list on success or
 * shows the error as a failure notice.
 */
package org.veldador.echurch.feature.compose

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

class DeleteDevotionalCall2(
    private val vm: DevotionalEditorViewModel,
    private val id: String,
) {
    /**
     * As a member extension, this needs both this instance and a CoroutineScope receiver in scope
     * to call.
     */
    suspend fun CoroutineScope.invoke() {
        when (val r = vm.repo.deleteDevotional(id)) {
            is Success -> vm.load()
            is Failure -> vm.notice = FailureNotice(r.error.message)
        }
    }
}
