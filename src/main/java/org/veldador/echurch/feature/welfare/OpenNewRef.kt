/*
 * Gives back vm.openNew as a reference bound to that view-model instance.
 */
package org.veldador.echurch.feature.welfare

internal fun OpenNewRef(vm: WelfareListViewModel): () -> Unit = vm::openNew
