/*
 * Reads the stored ids once at construction. Each toggle then updates the Compose state first, so
 * readers recompose, and writes the new set back asynchronously.
 */
package org.veldador.echurch.core.data

import android.content.Context
import androidx.compose.runtime.mutableStateOf

// Device-local saved post ids: an app-scoped SharedPreferences file backing an observable set.
class SavedPosts(context: Context) {

    private val prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    /**
     * Copied, because the set that SharedPreferences returns must not be modified.
     */
    private val idsState = mutableStateOf(prefs.getStringSet(KEY_IDS, null)?.toSet() ?: emptySet())

    val ids: Set<String> get() = idsState.value

    operator fun contains(id: String?): Boolean = id != null && id in ids

    fun toggle(id: String) {
        // For ids {a}, toggling a gives {} and toggling b gives {a, b}.
        val next = if (id in ids) ids - id else ids + id
        idsState.value = next
        prefs.edit().putStringSet(KEY_IDS, next.toMutableSet()).apply()
    }

    private companion object {
        const val FILE_NAME = "echurch_saved_posts"
        const val KEY_IDS = "post_ids"
    }
}
