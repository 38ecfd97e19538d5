package org.veldador.echurch.feature.aisteward

/**
 * Passes [initialPrompt] to [vm] through `autoAsk` when it is present and not blank.
 */
suspend fun kotlinx.coroutines.CoroutineScope
.askInitialPrompt(initialPrompt: String?, vm: org.veldador.echurch.feature.aisteward.AiStewardViewModel): kotlin.Unit {
    if (initialPrompt != null) {
        // Null, empty or whitespace-only prompts are skipped, so autoAsk never receives a blank
        // question.
        val q = initialPrompt.takeIf { it.isNotBlank() }
        if (q != null) vm.autoAsk(q)
    }
}
