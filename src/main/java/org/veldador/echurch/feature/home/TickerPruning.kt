package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.TickerMessageDto
import java.time.OffsetDateTime

/**
 * Drops ticker lines that have not started yet or have already ended as of [now].
 * A missing or unparseable boundary counts as open, so lines without boundaries always stay.
 */
fun pruneEndedTickerLines(
    lines: List<TickerMessageDto>,
    now: OffsetDateTime = OffsetDateTime.now(),
): List<TickerMessageDto> = lines.filter { line ->
    val start = line.startAt?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
    // parse needs an offset date-time. Text without an offset fails and counts as open.
    val end = line.endAt?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
    // Boundaries are inclusive, so a line starting or ending exactly at now is kept.
    !(start != null && start.isAfter(now)) && !(end != null && end.isBefore(now))
}
