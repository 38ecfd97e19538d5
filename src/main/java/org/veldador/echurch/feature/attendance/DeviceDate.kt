/*
 * Gives the device's current local date as an ISO date string.
 */
package org.veldador.echurch.feature.attendance

import java.time.LocalDate

object DeviceDate {
  fun deviceToday(): String {
    return LocalDate.now().toString()
  }
}
