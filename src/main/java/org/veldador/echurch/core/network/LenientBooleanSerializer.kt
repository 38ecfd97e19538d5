package org.veldador.echurch.core.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

/**
 * Lenient [Boolean] decoder for the API models. Accepts native booleans, numbers
 * and strings, compared case-insensitively; only these values cast `true`:
 *
 *   `true`, `1`, `1.0`, `yes`, `on`   →   true
 *
 * Everything else (including `null`, objects and arrays) casts `false` instead of
 * failing the decode. Attach it with
 * `@Serializable(with = LenientBooleanSerializer::class)` on each model property
 * that needs it.
 */
object LenientBooleanSerializer : KSerializer<Boolean> {
    /**
     * Declared as a BOOLEAN primitive so schema-aware formats treat the field as a plain boolean.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientBoolean", PrimitiveKind.BOOLEAN)

    /**
     * Always writes a native boolean, so a decoded "yes" is sent back as true.
     */
    override fun serialize(encoder: Encoder, value: Boolean) =
        encoder.encodeBoolean(value)

    override fun deserialize(decoder: Decoder): Boolean {
        // Non-JSON formats get a strict boolean read, and any failure there also yields false.
        val jsonDecoder = decoder as? JsonDecoder
            ?: return runCatching { decoder.decodeBoolean() }.getOrDefault(false)
        // JSON null is a JsonPrimitive whose content is "null", so it reaches the match and yields
        // false. Matching is on text, so "TRUE" gives true but "2" and "1.00" give false.
        val primitive = jsonDecoder.decodeJsonElement() as? JsonPrimitive
            ?: return false // JSON object/array → false, never throw

        // Lowercase ONCE; this covers native booleans and every string case.
        // A native boolean's `.content` is "true"/"false".
        return when (primitive.content.lowercase()) {
            // The ONLY values that cast true.
            "true", "1", "1.0", "yes", "on" -> true
            // Everything else casts false.
            else -> false
        }
    }
}
