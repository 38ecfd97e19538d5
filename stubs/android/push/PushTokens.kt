// Stand-in for Firebase's token fetch (FirebaseMessaging.getInstance().token), which needs Google's
// servers: it hands out one token made on this device for the life of the process.
package push

import java.util.UUID

object PushTokens {
    private val token: String by lazy { "local-" + UUID.randomUUID() }

    fun current(): String = token
}
