package org.veldador.echurch.push

import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.auth.AuthState
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.DeviceRegisterRequest

/**
 * Registers this device for push with the church server (POST devices/register) while a member is
 * signed in: after sign-in, and again whenever the push service hands over a new token.
 */
class PushRegistrar(private val api: ChurchApi, private val session: AuthRepository) {
    @Volatile private var token: String? = null

    /** The push service's newest token; registered from now on. */
    fun onNewToken(token: String) { this.token = token }

    suspend fun registerIfPossible() {
        if (session.state.value != AuthState.Authenticated) return
        val pushToken = token ?: push.PushTokens.current()
        runCatching { api.registerDevice(DeviceRegisterRequest(token = pushToken, deviceName = session.deviceName())) }
    }
}
