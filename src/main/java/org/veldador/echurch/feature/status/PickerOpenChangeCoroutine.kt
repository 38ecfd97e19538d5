package org.veldador.echurch.feature.status

import kotlinx.coroutines.CoroutineScope

/** Reports the picker's [open] state to [onPickerOpenChange]. */
internal fun pickerOpenChangeCoroutine(
    onPickerOpenChange: (Boolean) -> Unit,
    open: Boolean,
): suspend CoroutineScope.() -> Unit = {
    onPickerOpenChange(open)
}
