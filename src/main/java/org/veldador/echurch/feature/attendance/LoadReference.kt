/*
 * A plain function wrapper that calls the view model's load.
 */
package org.veldador.echurch.feature.attendance

internal fun loadReference(vm: AttendanceViewModel) { vm.load() }
