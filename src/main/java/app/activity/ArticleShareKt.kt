package app.activity

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

private const val SHARE_BODY_LIMIT = 1200

// Builds the share text: *bold* title, _italic_ byline and date, an optional quoted line with
// its attribution, the body trimmed to bodyLimit and an optional "Read more from" source line.
// The only body transform is turning an all-caps lead-in line into a *bold heading*.
fun articleShareMessage(
    title: String?,
    author: String? = null,
    date: String? = null,
    dateText: String? = null,
    quote: String? = null,
    quoteAuthor: String? = null,
    body: String?,
    readMoreSource: String? = null,
    bodyLimit: Int = SHARE_BODY_LIMIT
): String {
    val parts = mutableListOf<String>()

    val header = buildString {
        title?.takeIf { it.isNotBlank() }?.let { append('*').append(it.trim()).append('*') }
        author?.takeIf { it.isNotBlank() }?.let {
            // The newline goes only between header lines, never before the first.
            if (isNotEmpty()) append('\n')
            append('_').append("By ").append(DisplayCase.display(it.trim())).append('_')
        }
        // Prefer the formatted date; fall back to the raw date text.
        val displayDate = prettyDate(date) ?: dateText?.trim()?.takeIf { it.isNotBlank() }
        displayDate?.let {
            if (isNotEmpty()) append('\n')
            append('_').append(it).append('_')
        }
    }
    if (header.isNotEmpty()) parts += header

    quote?.takeIf { it.isNotBlank() }?.let { q ->
        val attribution = quoteAuthor?.takeIf { it.isNotBlank() }?.let { "\n— ${it.trim()}" }.orEmpty()
        parts += "_“${q.trim()}”_$attribution"
    }

    // formatBody runs before trimming, so the added asterisks and blank lines count toward the
    // limit.
    val body = body?.trim()?.takeIf { it.isNotBlank() }?.let { trimForShare(formatBody(it), bodyLimit) }
    body?.let { parts += it.text }

    readMoreSource?.trim()?.takeIf { it.isNotBlank() }?.let {
        // The "Read more from" prefix appears only when the body was cut. Otherwise the source
        // stands alone.
        parts += if (body?.truncated == true) "Read more from $it" else it
    }

    return parts.joinToString("\n\n")
}

// Minimal body tweaks: drop empty lines and embolden all-caps section openers so they read as
// sub-headings. Everything else is left untouched.
private fun formatBody(text: String): String =
    text.replace("\r\n", "\n").split("\n").map { it.trim() }.filter { it.isNotEmpty() }
        .joinToString("\n\n") { if (it.isHeading()) "*$it*" else it }

/**
 * Requiring a letter keeps numbers or dashes from being bolded. A trailing full stop marks a
 * sentence, not a heading.
 */
private fun String.isHeading(): Boolean =
    length <= 48 && this == uppercase() && any { it.isLetter() } && !endsWith(".")

private fun ordinalSuffix(day: Int): String = when {
    // 11, 12 and 13 end in 1–3 but still take "th".
    day in 11..13 -> "th"
    day % 10 == 1 -> "st"
    day % 10 == 2 -> "nd"
    day % 10 == 3 -> "rd"
    else -> "th"
}

// "2025-05-27" → "27th May 2025". Null for blank/unparseable so callers can fall back.
private fun prettyDate(isoDate: String?): String? {
    val date = isoDate?.takeIf { it.isNotBlank() } ?: return null
    return runCatching {
        // Only yyyy-MM-dd is parsed, so a trailing time part is ignored. Parse failures become
        // null.
        val d = LocalDate.parse(date.take(10))
        val month = d.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        "${d.dayOfMonth}${ordinalSuffix(d.dayOfMonth)} $month ${d.year}"
    }.getOrNull()
}

private fun trimForShare(text: String, maxLength: Int): TrimmedText {
    if (text.length <= maxLength) return TrimmedText(text, truncated = false)

    val clipped = text.take(maxLength)
    val minimumUsefulLength = maxLength / 2
    val paragraphEnd = clipped.lastIndexOf("\n\n").takeIf { it > minimumUsefulLength }
    // The index falls after the punctuation, so the stop is kept. A result of -1 never passes the
    // check.
    val sentenceEnd = clipped.indexOfLastSentenceEnd().takeIf { it > minimumUsefulLength }
    val wordEnd = clipped.lastIndexOf(' ').takeIf { it > minimumUsefulLength }
    // Preference is paragraph break, then sentence end, then space. Each counts only past half the
    // limit, otherwise it is a hard cut: with 1200, a break at 500 is ignored.
    val endIndex = paragraphEnd ?: sentenceEnd ?: wordEnd ?: maxLength
    return TrimmedText(
        text = clipped.take(endIndex).trimEnd().trimEnd(',', ';', ':', '-', '—'),
        truncated = true
    )
}

private fun String.indexOfLastSentenceEnd(): Int =
    lastIndexOfAny(charArrayOf('.', '!', '?')).takeIf { it >= 0 }?.plus(1) ?: -1
