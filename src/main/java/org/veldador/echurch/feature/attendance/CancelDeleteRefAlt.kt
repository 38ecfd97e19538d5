/*
 * Same bound reference to cancelDelete, returned as a no-argument callback.
 */
package org.veldador.echurch.feature.attendance

internal fun cancelDeleteRefAlt(vm: AttendanceViewModel): () -> Unit = vm::cancelDelete
