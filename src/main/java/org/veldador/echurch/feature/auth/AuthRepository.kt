/*
 * Signs a user in through the API. On success it stores the returned token, a display name and the
 * user id in the session store; a failure is returned unchanged to the caller.
 */
package org.veldador.echurch.feature.auth

import org.veldador.echurch.core.auth.SessionStore
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.LoginRequest
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class AuthRepository(
    private val api: ChurchApi,
    private val session: SessionStore,
) {
    suspend fun login(email: String, password: String): NetworkTag<Unit> {
        val result = safeApiCall {
            api.login(LoginRequest(email = email, password = password, deviceName = session.deviceName()))
        }
        return when (result) {
            is Success -> {
                val u = result.data.user
                session.onAuthenticated(result.data.token)
                // The display name is first name and surname joined by a space, or the name field
                // when that is blank. For example, an empty first name and surname join to " ",
                // which is blank, so the name field is used.
                session.rememberUser(
                    listOf(u.firstName, u.surname).joinToString(" ").ifBlank { u.name },
                )
                session.rememberUserId(u.id)
                Success(Unit)
            }

            is Failure -> result
        }
    }
}
