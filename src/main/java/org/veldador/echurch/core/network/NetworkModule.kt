package org.veldador.echurch.core.network

import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.veldador.echurch.core.auth.AuthStore
import retrofit2.Retrofit
import retrofit2.create
import java.util.concurrent.TimeUnit

/**
 * Hand-wiring of the [ChurchApi] Retrofit client + its dependencies (OkHttpClient,
 * Json).
 *
 * The pieces:
 *  - [provideJson] — the kotlinx-serialization Json instance we hand to Retrofit's
 *    converter. Ignores unknown keys (so added fields don't break decoding), strict
 *    on syntax.
 *  - [provideOkHttp] — adds the auth interceptor ([AuthInterceptor]), per-endpoint
 *    timeouts and an HttpLoggingInterceptor with the Authorization and X-Church-Id
 *    headers redacted. 20s connect / 30s read timeouts.
 *  - [provideRetrofit] — glues client + Json + kotlinx-serialization converter
 *    against the default base URL.
 *  - [provideApi] — `retrofit.create<ChurchApi>()`.
 */
object NetworkModule {

    fun provideJson(): Json = Json {
        ignoreUnknownKeys = true
        // Non-lenient parsing rejects unquoted keys and strings instead of guessing.
        isLenient = false
        // A null for a non-null property that has a default, or an unknown enum value, takes the
        // property's default instead of failing.
        coerceInputValues = true
    }

    /**
     * Application interceptors run in the order added, so logging sees the rewritten URL and the
     * auth headers, which is why both are redacted.
     */
    fun provideOkHttp(store: AuthStore): OkHttpClient {
        val logging = HttpLoggingInterceptor().apply {
            redactHeader("Authorization")
            redactHeader("X-Church-Id")
        }
        // Resolve the active URL PER REQUEST (stored override or the default
        // base URL). No caching anywhere. Slow endpoints get longer timeouts.
        return OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(store))
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                // Substring matching on the encoded path means these fragments match anywhere in
                // the path, not just whole segments.
                val path = request.url.encodedPath
                val isLongRunning = path.contains("ai-steward") ||
                    path.contains("sermon-ai") ||
                    path.contains("finance/bulk")
                // Checked before the long-running group so this path gets the longest read
                // timeout: 180s instead of 60s.
                if (path.contains("manage/statuses")) {
                    // Per-call timeouts override the client's 30s read default for this request
                    // only; the 20s connect timeout still applies.
                    chain.withWriteTimeout(60, TimeUnit.SECONDS)
                        .withReadTimeout(180, TimeUnit.SECONDS)
                        .proceed(request)
                } else if (isLongRunning) {
                    chain.withWriteTimeout(60, TimeUnit.SECONDS)
                        .withReadTimeout(60, TimeUnit.SECONDS)
                        .proceed(request)
                } else {
                    // Other calls keep the client defaults: 30s read and OkHttp's 10s write.
                    chain.proceed(request)
                }
            })
            .addInterceptor(logging)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * Retrofit requires the base URL to end in "/"; relative endpoint paths resolve under
     * /api/v1/.
     */
    fun provideRetrofit(client: OkHttpClient, json: Json): Retrofit =
        Retrofit.Builder()
            // Default host; AuthInterceptor rewrites scheme/host/port per
            // request when a server override is stored.
            .baseUrl("https://church.example/api/v1/")
            .client(client)
            .addConverterFactory(KotlinxConverterFactory(json, "application/json".toMediaType()))
            .build()

    fun provideApi(retrofit: Retrofit): ChurchApi = retrofit.create()
}
