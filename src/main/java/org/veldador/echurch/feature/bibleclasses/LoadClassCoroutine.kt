package org.veldador.echurch.feature.bibleclasses

import kotlinx.coroutines.CoroutineScope

/** Effect that asks the view model to load its data. */
internal fun LoadClassCoroutine(
    vm: BibleClassViewModel,
): suspend CoroutineScope.() -> Unit = { vm.load() }
