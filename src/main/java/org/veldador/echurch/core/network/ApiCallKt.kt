package org.veldador.echurch.core.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Error bodies may carry fields beyond message, so unknown keys are ignored rather than failing
 * the decode and losing the server's wording.
 */
private val errorJson = Json { ignoreUnknownKeys = true }

/**
 * Centralized, error-mapping `suspend` wrapper for HTTP calls. Runs [block] on
 * [dispatcher] (`IO` by default) and classifies the outcome into a [Result]
 * instead of letting exceptions escape into call sites. On API failures it
 * decodes the error body as [ApiErrorBody] and uses its `message` so the UI
 * shows the server's wording rather than a generic text; if the body can't be
 * decoded, a generic message is used.
 */
suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    block: suspend () -> T,
): Result<T> = withContext(dispatcher) {
    try {
        Success(block())
    } catch (e: SocketTimeoutException) {
        Failure(TimedOutError)
    } catch (e: IOException) {
        Failure(OfflineError)
    } catch (e: HttpException) {
        val code = e.code()
        // Reading the body is not guarded; only the decode falls back to null.
        val apiMsg = e.response()?.errorBody()?.string()?.let { body ->
            runCatching {
                // A body that doesn't decode, or whose message is null, falls back to the generic
                // text for that status.
                errorJson.decodeFromString(ApiErrorBody.serializer(), body).message
            }.getOrNull()
        }
        Failure(
            when (code) {
                401 -> Unauthorized(apiMsg ?: "Your session has expired. Please sign in again.")
                403 -> Forbidden(apiMsg ?: "You don't have access to that.")
                // Retry-After is read only as whole seconds; a date value or a missing header
                // gives null.
                429 -> RateLimited(e.response()?.headers()?.get("Retry-After")?.toLongOrNull())
                else -> HttpError(code, apiMsg ?: "Something went wrong ($code).")
            }
        )
    } catch (e: Exception) {
        Failure(Unknown(e.message ?: "Unexpected error."))
    }
}
