package org.veldador.echurch.feature.bibleclasses

import kotlinx.coroutines.CoroutineScope

/** Effect that opens the given class directly when an id was passed in. */
internal fun OpenClassCoroutine(
    openClassId: Int?,
    vm: BibleClassViewModel,
    openClassName: String?,
): suspend CoroutineScope.() -> Unit = {
    openClassId?.let { vm.openDirect(it, openClassName) }
}
