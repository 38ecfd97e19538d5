/*
 * Runs safeApiCall against a stub server on a free port. Good credentials must give a non-blank
 * token. A wrong password must map to HttpError with status 422 and the server's own message. Once
 * the server is stopped, the same call must map to OfflineError, whose message the test pins.
 */
package org.veldador.echurch.core.network

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.veldador.echurch.stubs.AuthRoutes
import org.veldador.echurch.stubs.StubServer
import retrofit2.Retrofit
import retrofit2.create

/** safeApiCall against the stub server: the server's 422 message, and offline when it is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SafeApiCallTest {
    /**
     * Port 0 picks a free port, and the api below is built from the resulting baseUrl.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    private val api: ChurchApi = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient())
        .addConverterFactory(KotlinxConverterFactory(Json { ignoreUnknownKeys = true }, "application/json".toMediaType()))
        .build()
        .create()

    @After
    fun stop() = server.stop()

    @Test
    fun mapsServerMessageAndOffline() = runBlocking {
        val ok = safeApiCall { api.login(LoginRequest("ama@bethel.example", "secret123", "test")) }
        // getOrNull yields the login response only on success, so the non-null assertion fails on
        // any error result.
        assertTrue(ok.getOrNull()!!.token.isNotBlank())

        val wrong = safeApiCall { api.login(LoginRequest("ama@bethel.example", "nope", "test")) }
        // The text is the server's own (ApiErrorBody.message), not the generic fallback.
        assertEquals(Failure(HttpError(422, AuthRoutes.BAD_CREDENTIALS)), wrong)

        // The server is stopped inside the test, so the failure below comes from the refused
        // connection and not from a status code.
        server.stop()
        val offline = safeApiCall { api.login(LoginRequest("ama@bethel.example", "secret123", "test")) }
        // A connection failure maps to the OfflineError object rather than to an HttpError.
        assertEquals(Failure(OfflineError), offline)
        assertEquals("You appear to be offline.", OfflineError.message)
    }
}
