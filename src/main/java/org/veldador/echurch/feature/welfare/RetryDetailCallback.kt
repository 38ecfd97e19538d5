/*
 * Gives back vm.retryDetail as a bound reference, with the same effect as RetryDetailRef.
 */
package org.veldador.echurch.feature.welfare

internal fun RetryDetailCallback(vm: WelfareListViewModel): () -> Unit = vm::retryDetail
