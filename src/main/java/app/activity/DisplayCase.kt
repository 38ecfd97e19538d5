package app.activity

import java.util.Locale

// Screen-friendly casing for feed text the API delivers in all caps. Mixed-case words pass
// through; other words are re-cased. A single letter after an apostrophe (the s in “JOHN'S”)
// is kept lowercase.
object DisplayCase {
    private val WHITESPACE = Regex("\\s+")
    private val TRAILING = charArrayOf(':', '-', '–', '—', ' ', '\t')
    // “label X separator Y” split used by splitActivity.
    private val SPLIT = Regex("\\s+[-–—]\\s*|\\s*[-–—]\\s+|:\\s+")

    private fun caseWord(word: String): String {
        if (word.isEmpty()) return word
        // Mixed-case words (upper and lower letters) are left as written.
        if (word.any { it.isUpperCase() } && word.any { it.isLowerCase() }) return word
        val out = StringBuilder(word.length)
        var i = 0
        while (i < word.length) {
            val ch = word[i]
            if (!ch.isLetter()) {
                out.append(ch); i++; continue
            }
            // Consume a run of letters.
            var j = i
            while (j < word.length && word[j].isLetter()) j++
            val token = word.substring(i, j)
            val prev = if (i > 0) word[i - 1] else ' '
            val acute = prev == '\'' || prev == '’' || prev == 'ʼ'
            out.append(
                when {
                    // A lone letter after an apostrophe stays lowercase ("JOHN'S" → "John's").
                    // Other lone letters, such as initials, become uppercase.
                    token.length == 1 && acute -> token.lowercase()
                    token.length == 1 -> token.uppercase()
                    else -> token.first().toString().uppercase() + token.substring(1).lowercase()
                }
            )
            i = j
        }
        return out.toString()
    }

    fun display(value: String?): String = displayOrNull(value).orEmpty()

    fun displayOrNull(value: String?): String? =
        value?.trim()?.takeIf { it.isNotEmpty() }?.split(WHITESPACE)?.joinToString(" ") { caseWord(it) }

    // Re-case only how a person is written — “Pupil premium - ALEX EXAMPLE” →
    // “Pupil premium - Alex Example” — without normalising the label to Title Case (a
    // “Biodiversity Action Group” stays as the API phrased it).
    fun casedInline(value: String?): String? {
        val text = value?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val parts = splitActivity(text)
        // With no person, the text is returned as given, not re-cased.
        val person = parts.person ?: return text
        return parts.label + parts.separator + person
    }

    // Activity lines are authored as “label - person” (occasionally “label: person” or
    // “label – person”). Split so the label is kept as written and the person is re-cased; a
    // single segment only loses trailing separators.
    fun splitActivity(line: String?): ActivityLine {
        val text = line?.trim().orEmpty()
        if (text.isEmpty()) return ActivityLine("", null, "")
        val m = SPLIT.find(text)
        if (m != null) {
            val label = text.substring(0, m.range.first).trim()
            // Only the first match splits the line. Later dashes stay in the person.
            val person = text.substring(m.range.last + 1).trim()
            // An empty side, as in "- Alex", falls through to the single-segment case.
            if (label.isNotEmpty() && person.isNotEmpty()) {
                return ActivityLine(label, displayOrNull(person), m.value)
            }
        }
        // Trailing separators are stripped, so "Notes:" becomes "Notes".
        return ActivityLine(text.trimEnd(*TRAILING), null, "")
    }
}
