package org.veldador.echurch.core.designsystem

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Передаёт интеракции источника [interaction] коллектору вместе с [ctx],
 * актуальным значением и актуальным обработчиком его изменения.
 */
internal suspend fun CoroutineScope.CollectInteractionsEffect(
    interaction: MutableInteractionSource,
    ctx: Context,
    currentValue: State<String>,
    currentOnValueChange: State<(String) -> Unit>,
) {
    // interactions never completes, so this suspends until the scope is cancelled. The collector
    // gets the State holders, so it reads current values.
    interaction.interactions
        .collect(InteractionCollector(ctx, currentValue, currentOnValueChange))
}
