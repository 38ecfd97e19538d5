package org.veldador.echurch.core.network

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Decodes a `Map<String, Int>` field as an empty map whenever the payload is not
 * a JSON object (e.g. `null` or an array), which a plain `Map<String, Int>` field
 * would reject, so such a payload can never crash the strict decode.
 */
object NullToEmptyListSerializer : JsonTransformingSerializer<Map<String, Int>>(
    MapSerializer(String.serializer(), Int.serializer())
) {
    /**
     * Only the outer shape is forgiven: an object with non-integer values still fails the decode.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element is JsonObject) element else JsonObject(emptyMap())
}
