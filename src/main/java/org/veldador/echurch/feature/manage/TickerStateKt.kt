package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageTickerDto
import java.time.OffsetDateTime

/** The ticker's state right now, derived from the server's row plus the clock. */
fun ManageTickerDto.stateNow(now: OffsetDateTime = OffsetDateTime.now()): String {
  // An inactive ticker reads "off" whatever its dates say.
  if (!isActive) return "off"
  // A date that cannot be parsed cannot be placed, so fall back to the state the server reported.
  val starts = startAt?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
  val ends = endAt?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
  if (startAt != null && starts == null) return state
  if (endAt != null && ends == null) return state
  // Start is checked before end, so a future start wins even when the end is already past.
  return when {
    starts != null && starts.isAfter(now) -> "scheduled"
    // A missing end date means the ticker never expires.
    ends != null && ends.isBefore(now) -> "expired"
    else -> "live"
  }
}
