package app.theme

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Persists the appearance mode across launches. Persistence is best-effort
 * (SharedPreferences via application context) — the reactive `mode` field is
 * what actually drives recomposition.
 */
object ThemeModeStore {
    private const val PREFS = "echurch_appearance"
    private const val KEY = "theme_mode"
    private var prefs: SharedPreferences? = null

    var mode by mutableStateOf(AppearanceMode.Light)
        private set

    /**
     * Call this before set; until then set only changes the in-memory mode and nothing is saved.
     */
    fun load(context: Context) {
        val p = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs = p
        // A missing or unknown stored name makes valueOf throw, which falls back to Light.
        mode = runCatching { AppearanceMode.valueOf(p.getString(KEY, null) ?: "") }
            .getOrDefault(AppearanceMode.Light)
    }

    fun set(next: AppearanceMode) {
        mode = next
        prefs?.edit()?.putString(KEY, next.name)?.apply()
    }
}
