package org.veldador.echurch.feature.planner.alarm

import kotlinx.serialization.Serializable

/** One armed alarm as [AlarmStore] keeps it: the task, when it fires (epoch ms), its text and alert type. */
@Serializable
data class PendingAlarm(
    val uuid: String,
    val triggerAt: Long,
    val title: String,
    val body: String,
    val alertType: String,
)
