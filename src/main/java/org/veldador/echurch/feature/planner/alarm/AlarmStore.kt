/*
 * Keeps the whole alarm list as one JSON string under a single preferences key, read and rewritten
 * in full.
 */
package org.veldador.echurch.feature.planner.alarm

import android.content.Context
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Persistent store of scheduled-but-not-yet-fired alarms, kept in SharedPreferences as a JSON
 * array (via kotlinx.serialization).
 */
class AlarmStore(ctx: Context) {
    private val prefs = ctx.getSharedPreferences("planner_alarms", Context.MODE_PRIVATE)
    private val json = Json { ignoreUnknownKeys = true }
    private val serializer = ListSerializer(PendingAlarm.serializer())

    /**
     * A missing key and undecodable JSON both yield an empty list.
     */
    fun all(): List<PendingAlarm> {
        val decoded = runCatching {
            val raw = prefs.getString("list", null)
            if (raw != null) json.decodeFromString(serializer, raw) else null
        }.getOrNull()
        return decoded ?: emptyList()
    }

    /**
     * Overwrites the stored list; apply writes asynchronously, and any encoding error is dropped.
     */
    fun save(list: List<PendingAlarm>) {
        runCatching {
            prefs.edit().putString("list", json.encodeToString(serializer, list)).apply()
        }
    }
}
