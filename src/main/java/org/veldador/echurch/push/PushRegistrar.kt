package org.veldador.echurch.push

import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.DeviceRegisterRequest

/**
 * Registers this device for push with the church server (POST devices/register) once a push token
 * is known. The push service hands the token to [onNewToken]; until it has, there is nothing to
 * register and [registerIfPossible] does nothing.
 */
class PushRegistrar(private val api: ChurchApi, session: AuthRepository) {
    @Volatile private var token: String? = null

    fun onNewToken(token: String) { this.token = token }

    suspend fun registerIfPossible() {
        val pushToken = token ?: return
        runCatching { api.registerDevice(DeviceRegisterRequest(token = pushToken)) }
    }
}
