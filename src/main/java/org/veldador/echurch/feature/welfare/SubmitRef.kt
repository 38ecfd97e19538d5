/*
 * Gives back vm.submit as a reference bound to the given view-model.
 */
package org.veldador.echurch.feature.welfare

internal fun SubmitRef(vm: WelfareListViewModel): () -> Unit = vm::submit
