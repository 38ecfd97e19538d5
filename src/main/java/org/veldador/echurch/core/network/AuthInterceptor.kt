package org.veldador.echurch.core.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import org.veldador.echurch.core.auth.AuthStore

/**
 * Adds the JWT to every request and pins the tenant. Reads [AuthStore] per request so a
 * login/logout (or server switch) takes effect on the next call without rebuilding the
 * client. Headers:
 *   * `Authorization: Bearer <jwt>`
 *   * `X-Church-Id: <church_id>`  (integer)
 *
 * If the token or church id is absent we simply omit that header rather than crash.
 */
internal class AuthInterceptor(private val store: AuthStore) : Interceptor {
    /**
     * The override, token and church id are read fresh on every call, so store changes apply to
     * the next request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Honor the stored base-URL override PER REQUEST, so a changed/cleared
        // override applies on the next call without rebuilding the client.
        var request = chain.request()
        // Only scheme, host and port are swapped, so the path and query stay, including the
        // /api/v1/ prefix. An override that doesn't parse is ignored and the default host is used.
        store.serverUrl()?.toHttpUrlOrNull()?.let { url ->
            request = request.newBuilder()
                .url(chain.request().url.newBuilder()
                    .scheme(url.scheme).host(url.host).port(url.port).build())
                .build()
        }

        // header() replaces any existing value, so a caller-set Accept or Authorization never goes
        // out twice.
        val builder = request.newBuilder()
            .header("Accept", "application/json")

        store.token()?.let { builder.header("Authorization", "Bearer $it") }
        store.churchId()?.let { builder.header("X-Church-Id", it.toString()) }

        return chain.proceed(builder.build())
    }

    companion object {
        /**
         * True when [url] has the same scheme, host and port as the [active] server
         * URL; false when [active] is null or doesn't parse as a URL.
         */
        fun isActiveServerOrigin(url: HttpUrl, active: String?): Boolean {
            val activeUrl = active?.toHttpUrlOrNull() ?: return false
            return url.scheme == activeUrl.scheme &&
                url.host == activeUrl.host &&
                url.port == activeUrl.port
        }
    }
}
