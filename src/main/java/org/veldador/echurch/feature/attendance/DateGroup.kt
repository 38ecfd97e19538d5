/*
 * Groups one date's sessions and drafts with present and absent counts.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.data.PendingRegister
import org.veldador.echurch.core.network.AttendanceSessionDto

data class DateGroup(
  val date: String,
  val sessions: List<AttendanceSessionDto>,
  val present: Int,
  val absent: Int,
  val drafts: List<PendingRegister> = emptyList(),
) {
  val classes: Int
    get() = drafts.size + sessions.size

  val rate: Double
    get() {
      val n = absent + present
      // With 3 present and 1 absent this gives 75.0; zero marks gives 0.0, which avoids dividing
      // by zero.
      return if (n > 0) present.toDouble() / n * 100.0 else 0.0
    }
}
