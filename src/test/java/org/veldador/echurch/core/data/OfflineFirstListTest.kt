/*
 * Exercises the offline-first list end to end. It logs in to the stub server and loads weekly
 * outlooks through CachedListState into an in-memory Room cache. It then stops the server and
 * checks that a new state still shows the cached list, with the offline error only after a
 * refresh. It also checks cachedResource both with and without a cached entry.
 */
package org.veldador.echurch.core.data

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.KotlinxConverterFactory
import org.veldador.echurch.core.network.LoginRequest
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.WeeklyOutlookSummaryDto
import org.veldador.echurch.core.network.getOrNull
import org.veldador.echurch.core.network.safeApiCall
import org.veldador.echurch.stubs.StubServer
import retrofit2.Retrofit
import retrofit2.create

/**
 * The offline-first list: fetched from the stub server into Room's cache_entries through
 * JsonCacheStore, then shown from the cache with the offline error once the server is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineFirstListTest {
    /**
     * Port 0 makes the stub server bind any free port, and baseUrl reflects it.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * The token is null until login, and the interceptor adds the Bearer header only once it is
     * set.
     */
    private var token: String? = null
    private val api: ChurchApi = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }).build())
        .addConverterFactory(KotlinxConverterFactory(json, "application/json".toMediaType()))
        .build()
        .create()
    private val cache = JsonCacheStore(db.cacheDao(), json)
    private val serializer = ListSerializer(WeeklyOutlookSummaryDto.serializer())
    /**
     * One shared fetch wraps the call in safeApiCall, so a dead server comes back as a failure
     * rather than an exception.
     */
    private val fetch = suspend { safeApiCall { api.weeklyOutlooks(10).data } }

    @After
    fun close() {
        server.stop()
        db.close()
    }

    @Test
    fun listIsCachedRefreshedAndKeptOffline() = runBlocking {
        // The login runs first, so the weekly outlook requests that follow carry a valid token.
        token = safeApiCall { api.login(LoginRequest("ama@bethel.example", "secret123", "test")) }.getOrNull()!!.token

        val online = CachedListState(this, cache, "weekly:list", serializer, fetch)
        online.load().join()
        val fromServer = online.items
        assertTrue(fromServer.isNotEmpty())
        assertNull(online.error)
        // The load must have written the list under the key "weekly:list".
        assertNotNull(db.cacheDao().get("weekly:list"))

        // Stopping the server makes every later fetch fail as offline.
        server.stop()
        // A new screen shows the cached list; a refresh keeps it and shows the offline error.
        val offline = CachedListState(this, cache, "weekly:list", serializer, fetch)
        offline.load().join()
        assertEquals(fromServer, offline.items)
        // The new state's load serves the cache and sets no error.
        assertNull(offline.error)
        offline.refresh().join()
        assertEquals(fromServer, offline.items)
        // Only the refresh's failed fetch sets OfflineError's message, and the cached items stay.
        assertEquals(OfflineError.message, offline.error)

        // cachedResource: the cached entry is emitted and the failed fetch stays silent; with no
        // cache the error is emitted after the loading state.
        val cached = cachedResource({ cache.read("weekly:list", serializer)?.let { it to 1L } }, fetch, {}).toList()
        // The cached list comes back with fromCache true and the updatedAt given by the reader, 1.
        // The failed fetch adds nothing after it.
        assertEquals(listOf(SuccessResult(fromServer, fromCache = true, updatedAt = 1L)), cached)
        val empty = cachedResource({ null }, fetch, {}).toList()
        // With no cache entry, DataIdle is emitted first, then the fetch's OfflineError.
        assertEquals(listOf(DataIdle, ErrorResult(OfflineError)), empty)
    }
}
