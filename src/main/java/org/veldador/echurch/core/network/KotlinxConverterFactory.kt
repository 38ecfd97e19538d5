package org.veldador.echurch.core.network

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Hand-rolled Retrofit converter that delegates to kotlinx-serialization. For any
 * type the [json] serializers module can resolve, request bodies are JSON-encoded
 * (sent as [contentType]) and response bodies JSON-decoded with [json].
 *
 * Types without a serializer make the factory return null, so they are left to
 * the other converters registered on the Retrofit instance.
 */
class KotlinxConverterFactory(
    private val json: Json,
    private val contentType: MediaType,
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: java.lang.reflect.Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        // serializer(type) throws for types it can't resolve; turning that into null makes
        // Retrofit try the next registered converter.
        val serializer = runCatching { json.serializersModule.serializer(type) }.getOrNull()
            ?: return null
        // The serializer is untyped here, so the value is passed as Any; Retrofit only hands this
        // converter values of the resolved type.
        return Converter<Any, RequestBody> { value ->
            json.encodeToString(serializer, value).toRequestBody(contentType)
        }
    }

    override fun responseBodyConverter(
        type: java.lang.reflect.Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        val serializer = runCatching { json.serializersModule.serializer(type) }.getOrNull()
            ?: return null
        // use() closes the body even when decoding throws. The whole body is read into one string
        // before decoding.
        return Converter<ResponseBody, Any> { body ->
            body.use { json.decodeFromString(serializer, it.string()) }
        }
    }
}
