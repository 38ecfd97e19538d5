/*
 * Checks that DeepLinkParser.parse reads each accepted input into a ConnectPayload of server and
 * code. The inputs are a link with server and code query parameters, a link whose path ends in the
 * code, free text that holds a code, and blank text.
 */
package app.connect

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkParserTest {

    @Test
    fun readsEachForm() {
        assertEquals(
            ConnectPayload("http://127.0.0.1:8787", "BETH-2024"),
            DeepLinkParser.parse("https://join.example/x?server=http://127.0.0.1:8787/&code=BETH-2024")
        )
        // With no server parameter, the link's own scheme and host become the server, and the last
        // path segment becomes the code.
        assertEquals(ConnectPayload("https://join.example", "BETH-2024"), DeepLinkParser.parse("https://join.example/c/BETH-2024"))
        assertEquals(ConnectPayload(null, "BETH-2024"), DeepLinkParser.parse("Our code is BETH-2024, welcome"))
        // Whitespace alone gives neither server nor code, and parse returns an empty payload
        // rather than failing.
        assertEquals(ConnectPayload(null, null), DeepLinkParser.parse("   "))
    }
}
