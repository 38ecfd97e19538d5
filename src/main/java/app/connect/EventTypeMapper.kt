package app.connect

/** Maps a notification deep-link host or event type to a [DeepLinkTarget]. */
object EventTypeMapper {

    /** Host → tab, using the same mapping as [fromType]. */
    fun fromHost(feature: String?): DeepLinkTarget? = fromType(feature)

    /** Event type → tab, ignoring case; unmapped types return null. */
    fun fromType(type: String?): DeepLinkTarget? = when (type?.lowercase()) {
        "forum_post", "thread", "forum" -> DeepLinkTarget.Forum
        "event", "event_reminder" -> DeepLinkTarget.Events
        "birthday", "profile" -> DeepLinkTarget.Profile
        "giving", "payment", "payment_confirmation" -> DeepLinkTarget.Give
        "announcement" -> DeepLinkTarget.Home
        else -> null
    }
}
