/*
 * Jumps to index count minus one; counts at or below zero do nothing.
 */
package org.veldador.echurch.feature.aisteward

suspend fun androidx.compose.foundation.lazy.LazyListState
.scrollToLastItem(count: kotlin.Int): kotlin.Unit {
    if (count > 0) scrollToItem(count - 1)
}
