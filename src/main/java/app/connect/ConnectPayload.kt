package app.connect

/**
 * A server and/or a registration code parsed from a scanned or linked string; either half may be
 * missing.
 */
data class ConnectPayload(val server: String?, val code: String?) {
    /**
     * Whitespace-only fields count as missing, so a payload of blanks is empty.
     */
    val isEmpty: Boolean get() = server.isNullOrBlank() && code.isNullOrBlank()

    /** A payload that carries a code connects at once, without a tap on Connect. */
    val isAutoConnect: Boolean get() = !code.isNullOrBlank()
}
