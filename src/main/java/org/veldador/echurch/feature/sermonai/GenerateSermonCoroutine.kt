/*
 * Builds a generation request from the form fields and sends it. On success it stores, saves and
 * shows the result, then reloads. An HTTP 409 failure switches to the not-configured pane, and any
 * other failure becomes a form error. An offline failure gets a fixed message saying nothing was
 * queued.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.HttpError
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.SermonAiGenerateRequest
import org.veldador.echurch.core.network.Success

internal suspend fun renderGenerateSermonCoroutine(vm: SermonAiViewModel) {
    // The topic is only trimmed. Optional fields that are blank after trimming become null, so a
    // scripture of "   " is sent as absent.
    val request = SermonAiGenerateRequest(
        topic = vm.formTopic.trim(),
        scripture = vm.formScripture.trim().takeIf { it.isNotBlank() },
        audience = vm.formAudience.trim().takeIf { it.isNotBlank() },
        length = vm.formLength.trim().takeIf { it.isNotBlank() },
    )
    when (val r = vm.repo.generate(request)) {
        is Success -> {
            vm.result = r.data
            vm.resultHeader = null
            vm.resultError = null
            vm.repo.saveResult(r.data)
            vm.pane = SermonAiScreenState.Result
            vm.load()
        }
        is Failure -> {
            val code = (r.error as? HttpError)?.code
            if (code == 409) {
                vm.pane = SermonAiScreenState.NotConfigured
            } else {
                vm.formError =
                    when (r.error) {
                        OfflineError ->
                            "You're offline. A sermon can only be written while you're connected — nothing has been queued."
                        else -> r.error.message
                    }
            }
        }
    }
    // Reset on every outcome, including the 409 case.
    vm.generating = false
}
