/*
 * Captures a moment's question, topic and date, then on invoke stores all three on the view model,
 * replacing any earlier moment.
 */
package org.veldador.echurch.feature.aisteward

import kotlinx.coroutines.CoroutineScope

internal class RememberMomentSuspendLambda(
    private val vm: AiStewardViewModel,
    private val question: String?,
    private val topic: String?,
    private val date: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        vm.rememberMoment(question, topic, date)
    }
}
