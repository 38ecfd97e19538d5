package org.veldador.echurch.core.data

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import org.veldador.echurch.core.auth.AuthStore

// Local-only read-state, kept per (server, user) scope in an app-scoped SharedPreferences file.
//
// Observable: rows read [isSeen] in composition, and a [version] counter bumps on every write so
// they recompose as soon as a row is marked seen.
class SeenStatusStore(
    context: Context,
    private val store: AuthStore,
) {
    private val prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    // Read-through cache: the SharedPreferences file is read at most once per scope.
    private val sets = HashMap<String, Set<String>>()

    // Recomposition dependency: bumped by every write, read by isSeen.
    private var version by mutableIntStateOf(0)

    /** The (server, user) pair the seen-set belongs to, so another account doesn't inherit it. */
    private fun scope(): String? {
        // No user id means no scope, so reads return false and writes are ignored.
        val userId = store.userId() ?: return null
        // Lowercased so the same server with different letter case maps to one scope. A missing
        // URL leaves the server part empty.
        val server = store.serverUrl()?.let { it.trimEnd('/') }?.lowercase().orEmpty()
        return "$server|u$userId"
    }

    private fun seenSet(scope: String): Set<String> =
        sets.getOrPut(scope) { prefs.getStringSet(prefKey(scope), null)?.toSet().orEmpty() }

    fun isSeen(scheduleId: Int, memberId: Int): Boolean {
        version // read the reactive counter so callers recompose on change
        val scope = scope() ?: return false
        return key(scheduleId, memberId) in seenSet(scope)
    }

    fun markSeen(scheduleId: Int, memberId: Int) {
        // Non-positive schedule ids are never stored. memberId is not checked.
        if (scheduleId <= 0) return
        val scope = scope() ?: return
        val entry = key(scheduleId, memberId)
        val current = seenSet(scope)
        if (entry in current) return // no-op keeps version stable → no pointless recompose
        save(scope, current + entry)
    }

    /** Prunes the current scope to the given live keys. */
    fun retainOnly(liveKeys: Set<String>) {
        if (liveKeys.isEmpty()) return // an empty input leaves the stored set untouched
        val scope = scope() ?: return
        val current = seenSet(scope)
        val pruned = current.intersect(liveKeys)
        // An intersection never grows, so an equal size means nothing was pruned. Skipping avoids
        // a write and a version bump.
        if (pruned.size == current.size) return
        save(scope, pruned)
    }

    private fun save(scope: String, value: Set<String>) {
        // Cache updated before the asynchronous apply, so later reads in this process see the new
        // set immediately.
        sets[scope] = value
        prefs.edit().putStringSet(prefKey(scope), value.toMutableSet()).apply()
        version++ // recomposes any row reading isSeen
    }

    companion object {
        private const val FILE_NAME = "echurch_seen_statuses"

        /**
         * Example: scope "host|u42" is stored under "seen::host|u42".
         */
        private fun prefKey(scope: String) = "seen::$scope"

        /**
         * For example, key(12, 7) is "s12m7". The keys passed to retainOnly must be built with
         * this function to match.
         */
        fun key(scheduleId: Int, memberId: Int) = "s${scheduleId}m$memberId"
    }
}
