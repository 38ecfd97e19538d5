package org.veldador.echurch.feature.forum

import kotlinx.coroutines.CoroutineScope

import s0.V2_2

/**
 * Fits a suspend block that takes a CoroutineScope; its whole body is sheetState.b().
 */
private class ShowSheetCoroutine(private val sheetState: V2_2) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }
}
