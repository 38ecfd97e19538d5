/*
 * A plain function wrapper that clears the view model's offline message.
 */
package org.veldador.echurch.feature.attendance

internal fun clearOfflineReference(vm: AttendanceViewModel) { vm.clearOfflineMessage() }
