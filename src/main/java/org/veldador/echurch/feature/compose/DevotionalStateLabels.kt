/*
 * Maps a devotional state string to its display label. Any state that is not recognised reads as
 * Draft.
 */
package org.veldador.echurch.feature.compose

object DevotionalStateLabels {
    private const val QUEUED_COPY = "Saved on this phone. It will be sent " +
        "the next time you open the app with a connection."

    /**
     * Matching is exact and case-sensitive, so "Published" falls through to Draft.
     */
    @JvmStatic
    fun stateLabel(state: String) = when (state) {
        "published" -> "Published"
        "pending" -> "Not sent yet"
        "scheduled" -> "Scheduled"
        else -> "Draft"
    }
}
