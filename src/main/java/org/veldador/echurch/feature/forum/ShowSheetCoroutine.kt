package org.veldador.echurch.feature.forum

import kotlinx.coroutines.CoroutineScope

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Fits a suspend block that takes a CoroutineScope; its whole body is sheetState.show().
 */
@OptIn(ExperimentalMaterial3Api::class)
private class ShowSheetCoroutine(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
