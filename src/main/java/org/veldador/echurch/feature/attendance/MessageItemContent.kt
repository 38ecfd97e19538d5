/*
 * Lazy-list item that shows a message card, with a dismiss action built as a ClearOfflineReference
 * from the view model.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class MessageItemContent {
    private val message: String
    private val vm: AttendanceViewModel

    constructor(message: String, vm: AttendanceViewModel) {
        this.message = message
        this.vm = vm
    }

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Remembered per view model, so recomposition keeps the same dismiss object.
        val onDismiss = remember(vm) { ClearOfflineReference(vm) }
        MessageCard(message, onDismiss)
    }
}
