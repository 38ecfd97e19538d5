/*
 * Attendance state variant that carries a single attendance pack.
 */
package org.veldador.echurch.feature.attendance

data class Saved(val pack: AttendancePack) : AttendanceState
