package org.veldador.echurch.feature.home

/** An available app update and its release notes. */
data class PendingUpdate(
    val versionName: String,
    val downloadUrl: String,
    val forced: Boolean,
    val notes: String,
)
