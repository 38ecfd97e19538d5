/*
 * Exposes the view model's confirmDelete as a no-argument callback through a bound reference.
 */
package org.veldador.echurch.feature.attendance

internal fun confirmDeleteRef(vm: AttendanceViewModel): () -> Unit = vm::confirmDelete
