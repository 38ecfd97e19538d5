package org.veldador.echurch.core.network

/*
 * Helpers for formatting push notification titles (e.g. gift received title and body).
 */

private const val LEGACY_GIFT_TITLE = "Gift received"

// "received" is added once in format; body pattern = "We received your USD 50 Ministry. Thank you..."
private val GIFT_IN_BODY = Regex("""We received your\s+\S+\s+[\d,.]+\s+(.+?)\s*\.\s*Thank you""")

/**
 * Returns [title] trimmed, or "Notification" if title is null/blank.
 * When the title is "Gift received", extracts the gift name from [body]
 * (e.g. "We received your USD 50 Ministry. Thank you..." -> "Ministry received").
 */
fun notificationTitle(title: String?, body: String?): String {
    val raw = title?.trim().orEmpty()
    if (!raw.equals(LEGACY_GIFT_TITLE, ignoreCase = true)) {
        return raw.ifBlank { "Notification" }
    }
    val giftPart = GIFT_IN_BODY.find(body.orEmpty())?.groupValues?.getOrNull(1)?.trim()
    // With no match, the original title is kept as received, not replaced by "Notification".
    return if (giftPart.isNullOrBlank()) {
        raw
    } else {
        // Each word is capitalised, so "youth ministry" becomes "Youth Ministry received".
        giftPart.split(' ')
            .filter { it.isNotBlank() }
            .joinToString(" ") { w -> w.replaceFirstChar { c -> c.uppercaseChar() } } + " received"
    }
}
