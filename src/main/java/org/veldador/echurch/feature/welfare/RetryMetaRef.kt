/*
 * Gives back vm.retryMeta as a reference bound to the given view-model.
 */
package org.veldador.echurch.feature.welfare

internal fun RetryMetaRef(vm: WelfareListViewModel): () -> Unit = vm::retryMeta
