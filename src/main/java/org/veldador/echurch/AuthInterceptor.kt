/*
 * Attaches the stored bearer token to OkHttp requests whose URL the core network helper accepts as
 * the stored server's origin. Requests to any other origin, and all requests while no token is
 * stored, go through unchanged.
 */
package org.veldador.echurch

import okhttp3.Interceptor
import okhttp3.Response
import org.veldador.echurch.core.auth.AuthStore

/** Adds `Authorization: Bearer <token>` to requests for the active server when a token is stored. */
class AuthInterceptor(private val store: AuthStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val current = chain.request()
        // Fully qualified because this class has the same simple name as the core network class
        // whose helper decides the origin match.
        return if (org.veldador.echurch.core.network.AuthInterceptor.isActiveServerOrigin(
                current.url,
                store.serverUrl()
            )
        ) {
            val token = store.token()
            val authenticated = if (token != null) {
                current.newBuilder()
                    .header("Authorization", "Bearer $token")
                    .build()
            } else {
                current
            }

            chain.proceed(authenticated)
        } else {
            // Other hosts never receive the Authorization header.
            chain.proceed(current)
        }
    }
}
