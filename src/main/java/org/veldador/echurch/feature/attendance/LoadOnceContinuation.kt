/*
 * A suspending wrapper that calls the view model's load.
 */
package org.veldador.echurch.feature.attendance

internal suspend fun AttendanceViewModel.loadOnce() { load() }
