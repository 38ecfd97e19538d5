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
 * Lenient numeric-string → Double: numbers and numeric strings decode as-is,
 * while `null`, objects, arrays and unparseable strings decode as `0.0`
 * instead of failing the strict decode.
 */
object LenientDoubleSerializer : KSerializer<Double> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientDouble", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: Double) = encoder.encodeDouble(value)

    override fun deserialize(decoder: Decoder): Double {
        val jsonDecoder = decoder as? JsonDecoder
            ?: return runCatching { decoder.decodeDouble() }.getOrDefault(0.0)
        // Reading the whole element consumes the value whatever its shape, so the decoder stays in
        // step with the surrounding object.
        val element = jsonDecoder.decodeJsonElement()
        val primitive = element as? JsonPrimitive ?: return 0.0   // object/array → 0
        // Quoted and bare numbers both parse here: "3.5" and 3.5 give 3.5, and "1e3" gives 1000.0.
        return primitive.content.toDoubleOrNull() ?: 0.0          // "null"/garbage → 0, never throw
    }
}
