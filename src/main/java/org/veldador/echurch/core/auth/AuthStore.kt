package org.veldador.echurch.core.auth

import android.content.Context
import java.util.UUID

/**
 * The session store: backend origin, the connected church (record, id, code), the bearer token and
 * the signed-in member, in the app's private preferences. SecureStore and SessionStore name it too.
 */
class AuthStore(context: Context) {
    private val prefs = context.getSharedPreferences("echurch_secure", Context.MODE_PRIVATE)

    fun token(): String? = prefs.getString(TOKEN, null)
    fun saveToken(token: String) = prefs.edit().putString(TOKEN, token).apply()

    fun serverUrl(): String? = prefs.getString(SERVER, null)
    fun saveServerUrl(url: String) = prefs.edit().putString(SERVER, url).apply()

    fun churchJson(): String? = prefs.getString(CHURCH, null)
    fun churchId(): Int? = if (prefs.contains(CHURCH_ID)) prefs.getInt(CHURCH_ID, 0) else null
    fun saveChurch(json: String, id: Int) = prefs.edit().putString(CHURCH, json).putInt(CHURCH_ID, id).apply()

    fun churchCode(): String? = prefs.getString(CODE, null)
    fun saveChurchCode(code: String) = prefs.edit().putString(CODE, code).apply()

    fun userName(): String? = prefs.getString(USER_NAME, null)
    fun saveUserName(name: String?) = prefs.edit().putString(USER_NAME, name).apply()

    fun userId(): Int? = if (prefs.contains(USER_ID)) prefs.getInt(USER_ID, 0) else null
    fun saveUserId(id: Int) = prefs.edit().putInt(USER_ID, id).apply()

    fun email(): String? = prefs.getString(EMAIL, null)

    /** A random id made once per install. */
    fun installId(): String = prefs.getString(INSTALL_ID, null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString(INSTALL_ID, it).apply() }

    /** Signs the member out: token and member details go, the church stays. */
    fun clearSession() = prefs.edit().remove(TOKEN).remove(USER_NAME).remove(USER_ID).remove(EMAIL).apply()

    /** Forgets the church as well as the session. */
    fun clearChurchAndSession() {
        clearSession()
        prefs.edit().remove(CHURCH).remove(CHURCH_ID).remove(CODE).apply()
    }

    private companion object {
        const val TOKEN = "token"
        const val SERVER = "server_url"
        const val CHURCH = "church_json"
        const val CHURCH_ID = "church_id"
        const val CODE = "church_code"
        const val USER_NAME = "user_name"
        const val USER_ID = "user_id"
        const val EMAIL = "email"
        const val INSTALL_ID = "install_id"
    }
}

typealias SecureStore = AuthStore
typealias SessionManager = AuthRepository
typealias SessionStore = AuthRepository
typealias SessionRepository = AuthRepository
