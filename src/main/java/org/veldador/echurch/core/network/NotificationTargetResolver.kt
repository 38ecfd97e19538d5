package org.veldador.echurch.core.network

/** A navigation target: a [Tab], a [Section], a chat or conversation, or [NoError] for none. */
typealias NotificationTarget = NetworkStatus
typealias TabTarget = Tab

/**
 * Maps a notification's type and deep link to a [NotificationTarget] for navigation.
 * A "dm:" or "conversation:" deep link takes precedence over the type.
 *
 * @param txType Server notification type (e.g. direct_message, event_reminder).
 * @param deepLink Optional deep link ("dm:<id>" or "conversation:<number>").
 */
fun notificationTarget(txType: String?, deepLink: String?): NotificationTarget {
    val link = deepLink?.trim().orEmpty()

    if (link.startsWith("dm:")) {
        // A blank id after "dm:" falls through to the type mapping rather than opening an empty
        // conversation.
        val conversationId = link.removePrefix("dm:").let { if (it.isBlank()) null else it }
        if (conversationId != null) return DirectMessageTarget(memberUuid = conversationId)
    } else if (link.startsWith("conversation:")) {
        // A non-numeric suffix such as "conversation:abc" gives null and also falls through to the
        // type.
        val id = link.removePrefix("conversation:").toIntOrNull()
        if (id != null) return Conversation(id = id)
    }

    // The type is matched after trimming and lowercasing; a null or unknown type gives NoError.
    return when (txType?.trim()?.lowercase()) {
        "payment_received" ->
            TabTarget("Give")
        "direct_message" ->
            Section("Messages")
        "event_reminder" ->
            TabTarget("Events")
        "weekly_outlook" ->
            Section("Weekly Outlook")
        "meeting_scheduled",
        "meeting_invitation" ->
            Section("Meetings")
        "forum_reply",
        "forum_thread_created" ->
            TabTarget("Forum")
        "verse",
        "multiple_choice" ->
            Section("Daily Devotionals")
        "birthday" ->
            Section("Members")
        "planner_reminder" ->
            Section("My Planner")
        "attendance" ->
            Section("Attendance")
        else -> NoError
    }
}
