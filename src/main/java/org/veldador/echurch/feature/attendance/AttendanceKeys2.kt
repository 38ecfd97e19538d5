package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.HttpError
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.RateLimited
import org.veldador.echurch.core.network.TimedOutError

/**
 * Keys of the Room cache, and helpers for how a register's delivery is judged.
 */
object AttendanceKeys {
    /** A draft: not yet a session. */
    fun draftKey(scope: String, groupId: Int?, date: String) = "n:$scope:${groupId ?: 0}:$date"

    /**
     * Session keys start with "s:", so they never match isDraftKey's "n:" prefix.
     */
    fun sessionKey(id: Int) = "s:$id"

    /**
     * Only the prefix is checked. Drafts for a null group and for group 0 share a key, for example
     * "n:x:0:d".
     */
    fun isDraftKey(key: String) = key.startsWith("n:")

    /** Connection problems, timeouts, rate limits and server-side errors (5xx) are worth retrying. */
    fun isRetryable(error: NetworkError): Boolean =
        error is OfflineError ||
            error is TimedOutError ||
            error is RateLimited ||
            (error is HttpError && error.code >= 500)

    /** The message shown when the server refuses a register with the given status. */
    fun refusalText(status: String): String = when (status) {
        "forbidden" -> "You can no longer mark this register, so your marks were not sent."
        "closed" -> "This register was closed on the web before your marks reached it."
        "session_missing" -> "This register was removed on the web. Send your marks as a new register, or discard them."
        else -> "The server could not accept this register."
    }

    /** The roster an offline save keeps, by scope and group (0 when there is none). */
    fun rosterKey(scope: String, groupId: Int?) = "attendance:roster:$scope:${groupId ?: 0}"
}
