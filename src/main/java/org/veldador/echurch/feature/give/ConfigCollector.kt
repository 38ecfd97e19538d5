package org.veldador.echurch.feature.give

import kotlinx.coroutines.CoroutineScope

/** Keeps collecting the giving configuration for the lifetime of the launching scope. */
internal fun GivingViewModel.configCollector(): suspend CoroutineScope.() -> Unit = {
    repo.config().collect(ConfigFlowCollector(this@configCollector))
}
