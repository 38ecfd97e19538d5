/*
 * Finds the APK Signing Block that sits just before the ZIP central directory, walks its id-value
 * pairs and decodes the value stored under BLOCK_ID as a JSON object into a ConnectPayload.
 * parseOrThrow reads the file tail and locates the end record. It follows the central-directory
 * offset to the block footer, then hands the pair region to findPayload, which calls decode.
 */
package org.veldador.echurch.core.install

import app.connect.ConnectPayload
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import kotlin.math.min

/**
 * Locates the APK Signing Block and extracts the custom [BLOCK_ID] pair value
 * carrying [ConnectPayload].
 */
internal object ApkSigningBlockParser {

    /**
     * Custom APK Signing Block pair id for Connect data.
     */
    const val BLOCK_ID: Int = 0x4845_4E41

    private const val MAGIC = "APK Sig Block 42"
    private const val MAX_BLOCK: Long = 16L * 1024 * 1024
    /**
     * This is the 22-byte minimal end record plus the largest possible 65535-byte ZIP comment.
     */
    private const val EOCD_SEARCH: Long = 65557L

    // Tolerant parsing: any malformed shape is treated as "no payload".
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Any exception becomes null, from a missing file to a JSON field that is not a primitive.
     */
    fun parse(path: String): ConnectPayload? =
        runCatching { parseOrThrow(path) }.getOrNull()

    private fun parseOrThrow(path: String): ConnectPayload? =
        RandomAccessFile(path, "r").use { raf ->
            val length = raf.length()
            val searchLen = min(length, EOCD_SEARCH).toInt()
            if (searchLen < 22) return null
            val tail = ByteArray(searchLen)
            raf.seek(length - searchLen)
            raf.readFully(tail)

            val eocdOffset = lastIndexOfEocd(tail) ?: return null
            val tail16 = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN)
            // Offset 16 of the end record holds the central directory offset, read as an unsigned
            // 32-bit value.
            val cdOffset = tail16.getInt(eocdOffset + 16).toLong() and 0xFFFFFFFFL
            if (cdOffset < 32 || cdOffset > length) return null

            // The 24 bytes right before the central directory are an 8-byte block size followed by
            // the 16-byte magic.
            val footer = ByteArray(24)
            raf.seek(cdOffset - 24)
            raf.readFully(footer)
            if (String(footer, 8, 16, StandardCharsets.US_ASCII) != MAGIC) return null
            val size = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN).getLong(0)
            if (size <= 24 || size > MAX_BLOCK) return null
            if (cdOffset - 8 - size < 0) return null

            // size counts the pairs plus the 24-byte footer, so the pairs run from cdOffset - size
            // to cdOffset - 24. For example, cdOffset 10000 and size 100 read 76 bytes starting at
            // 9900.
            val block = ByteArray((size - 24).toInt())
            raf.seek(cdOffset - 8 - size + 8)
            raf.readFully(block)

            val buf = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN)
            findPayload(buf)
        }

    private fun lastIndexOfEocd(b: ByteArray): Int? {
        var i = b.size - 22
        while (i >= 0) {
            if (b[i] == 0x50.toByte() && b[i + 1] == 0x4B.toByte() &&
                b[i + 2] == 0x05.toByte() && b[i + 3] == 0x06.toByte()
            ) return i
            i--
        }
        return null
    }

    private fun findPayload(b: ByteBuffer): ConnectPayload? {
        while (b.remaining() >= 12) {
            val pairLen = b.getLong()
            // Each pair is an 8-byte length covering the 4-byte id and the value. A length that
            // overruns the buffer ends the scan with null.
            if (pairLen < 4 || pairLen > b.remaining()) return null
            val id = b.getInt()
            val valueLen = (pairLen - 4).toInt()
            // The first matching pair decides the result, so later pairs are never examined.
            if (id == BLOCK_ID) {
                val value = ByteArray(valueLen)
                b.get(value)
                return decode(String(value, StandardCharsets.UTF_8))
            }
            b.position(b.position() + valueLen)
        }
        return null
    }

    private fun decode(s: String): ConnectPayload? {
        val root = runCatching { json.decodeFromString<JsonElement>(s) as? JsonObject }.getOrNull()
            ?: return null
        val payload = ConnectPayload(
            server = root["server"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() },
            code = root["code"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() },
        )
        // Blank or missing fields were already turned into null before this emptiness check.
        return payload.takeIf { !it.isEmpty }
    }
}
