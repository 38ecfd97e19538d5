package app.connect

import android.net.Uri

/**
 * Parses a scanned, pasted or linked string — an `http(s)` URL, a custom `echurch://` URL, a JSON
 * blob, or free text — into a [ConnectPayload].
 */
object DeepLinkParser {

    /** Registration-code shape: a letter-led prefix of 3+ characters, a dash, then 4+ characters. */
    private val CODE_PATTERN = Regex("""\b([A-Z][A-Z0-9]{2,}-[A-Z0-9]{4,})\b""")

    /** Origin (`scheme://host[:port]`) of a URI, or null if it has no host. The scheme is `https`
     *  unless the URI's own scheme starts with `http`. */
    private fun origin(uri: Uri): String? {
        val host = uri.host?.takeIf { it.isNotBlank() } ?: return null
        val scheme = uri.scheme?.takeIf { it.startsWith("http") } ?: "https"
        val port = if (uri.port > 0) ":${uri.port}" else ""
        return "$scheme://$host$port"
    }

    /** Normalises a raw scanned/pasted/linked string into a [ConnectPayload]. */
    fun parse(raw: String): ConnectPayload {
        val input = raw.trim()
        // Blank input yields a payload with both halves null.
        if (input.isEmpty()) return ConnectPayload(null, null)

        // 1. An http(s) URL, optionally carrying the host + code.
        if (input.startsWith("http://", ignoreCase = true) || input.startsWith("https://", ignoreCase = true)) {
            // If parsing throws, the input falls through to the later steps.
            val uri = runCatching { Uri.parse(input) }.getOrNull()
            if (uri != null) {
                val host = (uri.getQueryParameter("server") ?: uri.getQueryParameter("s"))?.trim()?.trimEnd('/')
                    ?.takeIf { it.isNotBlank() }
                    ?: origin(uri) // same-origin fallback
                // The code comes from `?code=`, its `?c=` shorthand, or a trailing path segment that
                // looks like a code.
                val code = (uri.getQueryParameter("code") ?: uri.getQueryParameter("c"))?.trim()
                    ?: uri.lastPathSegment?.takeIf { CODE_PATTERN.containsMatchIn(it.uppercase()) }
                // The path segment is uppercased only for the match, so the returned code keeps
                // its case. A blank code becomes null.
                return ConnectPayload(host, code?.takeIf { it.isNotBlank() })
            }
        }

        // 2. The app's custom scheme: same fields, but no origin fallback for the host.
        if (input.startsWith("echurch://", ignoreCase = true)) {
            val uri = runCatching { Uri.parse(input) }.getOrNull()
            if (uri != null) {
                // The host may stay null here.
                val host = (uri.getQueryParameter("server") ?: uri.getQueryParameter("s"))?.trim()?.trimEnd('/')
                val code = (uri.getQueryParameter("code") ?: uri.getQueryParameter("c"))?.trim()
                    ?: uri.lastPathSegment?.trim()?.takeIf { CODE_PATTERN.containsMatchIn(it.uppercase()) }
                return ConnectPayload(host?.takeIf { it.isNotBlank() }, code?.takeIf { it.isNotBlank() })
            }
        }

        // 3. A JSON blob carrying a code and/or server field.
        if (input.startsWith("{")) {
            // Only quoted values match, and each runs to the next double quote. Unquoted numbers
            // are not found.
            val code = Regex("\"(?:code|registration_no)\"\\s*:\\s*\"([^\\\"]+)\"").find(input)?.groupValues?.get(1)
            val server = Regex("\"(?:server|url|server_url)\"\\s*:\\s*\"([^\\\"]+)\"").find(input)?.groupValues?.get(1)
            // If neither field is found, the input is treated as free text.
            if (code != null || server != null) {
                return ConnectPayload(server?.trim()?.trimEnd('/'), code?.trim())
            }
        }

        // 4. Free text: a code and/or an http(s) URL anywhere in it.
        val code = CODE_PATTERN.find(input.uppercase())?.groupValues?.get(1)
        // The URL stops at whitespace, a quote, an apostrophe or a comma. The code above is
        // returned uppercased, e.g. "abc-1234" becomes "ABC-1234".
        val server = Regex("https?://[^\\s\"',]+").find(input)?.value?.trimEnd('/')
        return if (code != null || server != null) {
            ConnectPayload(server, code)
        } else {
            // Last resort: the text after the last '/' counts as a code if it is 5–20 characters
            // long and has no spaces.
            val token = input.substringAfterLast('/', input).trim()
            // With no '/', the whole input is the token, e.g. "join/abc12" gives "abc12", and
            // "hello world" gives null.
            ConnectPayload(null, token.takeIf { it.length in 5..20 && ' ' !in it })
        }
    }
}
