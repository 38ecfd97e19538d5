/*
 * Gives back vm.load as a reference bound to that view-model instance.
 */
package org.veldador.echurch.feature.welfare

internal fun LoadRef(vm: WelfareListViewModel): () -> Unit = vm::load
