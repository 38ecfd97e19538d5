package org.veldador.echurch.feature.events

import org.veldador.echurch.core.network.EventDto
import java.time.LocalDateTime

/**
 * Sorts events by start time: newest first for `past`/`all`, oldest first
 * otherwise. Rows whose start time can't be parsed keep their order and
 * go to the end.
 */
fun chronological(rows: List<EventDto>, scope: String?): List<EventDto> {
    // Zero or one row is returned as is, without parsing.
    if (rows.size < 2) {
        return rows
    }
    // Any other scope, null included, sorts oldest first.
    val newestFirst = scope == "past" || scope == "all"

    // Each start time is parsed once here rather than in every comparison.
    val decorated = rows.map { dto -> Pair(dto, parseWhen(dto.startsAt)) }
    val timed = decorated.mapNotNull { pair -> pair.second?.let { t -> Pair(pair.first, t) } }
    val untimed = decorated.filter { it.second == null }.map { it.first }
    val sorted = if (newestFirst) {
        timed.sortedByDescending { it.second }
    } else {
        timed.sortedBy { it.second }
    }
    // Both sorts are stable, so rows with equal start times keep their input order.
    return sorted.map { pair -> pair.first } + untimed
}

/**
 * Outside the `past`/`all` scopes, drops rows that ended before [now]:
 * the end time is used, or the start time when there is no end.
 */
fun dropFinished(rows: List<EventDto>, scope: String?, now: LocalDateTime): List<EventDto> {
    // Past and all scopes keep every row.
    if (scope == "past" || scope == "all") {
        return rows
    }
    return rows.filterNot { dto ->
        val end = parseWhen(dto.endsAt) ?: parseWhen(dto.startsAt)
        // Rows with neither time parseable are kept.
        end != null && end.isBefore(now)
    }
}
