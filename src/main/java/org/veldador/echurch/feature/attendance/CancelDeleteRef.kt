/*
 * Exposes the view model's cancelDelete as a plain no-argument callback through a bound reference.
 */
package org.veldador.echurch.feature.attendance

internal fun cancelDeleteRef(vm: AttendanceViewModel): () -> Unit = vm::cancelDelete
