package org.veldador.echurch.feature.compose

/** A queued row shows as "pending" rather than the publish state the server sent. */
fun publishBadge(state: String, queued: Boolean): String =
    if (queued) "pending" else state
