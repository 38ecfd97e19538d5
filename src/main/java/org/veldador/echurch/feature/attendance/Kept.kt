package org.veldador.echurch.feature.attendance

/** The queue's answer when a register's marks were kept on this phone (beside NothingChanged and NoAccount). */
object Kept : AttendanceTag
