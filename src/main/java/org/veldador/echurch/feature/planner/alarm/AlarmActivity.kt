/*
 * Shows the ring screen for one planner task, reading uuid, title and body from the launching
 * intent, each empty when missing, and keeps the tone playing until dismissal or destruction.
 */
package org.veldador.echurch.feature.planner.alarm

import alarm.AlarmTone
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer

/** The ring screen a firing alarm opens: rings until Dismiss, or Snooze re-arms it 10 minutes later. */
class AlarmActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uuid = intent.getStringExtra("uuid").orEmpty()
        val title = intent.getStringExtra("title").orEmpty()
        val body = intent.getStringExtra("body").orEmpty()
        // The tone starts before the content; onDestroy also stops it, so closing the screen by
        // other means silences it.
        AlarmTone.start(this)
        setContent { AlarmRingHost(title, body, this, uuid).invoke(currentComposer, 0) }
    }

    fun dismiss(uuid: String) {
        AlarmTone.stop()
        AlarmNotifier.cancel(this, uuid)
        finish()
    }

    fun snooze(uuid: String, title: String, body: String) {
        // Schedules the snooze before dismiss stops the tone, cancels the notification and
        // finishes.
        plannerAlarmScheduler(this).snooze(uuid, title, body, "alarm")
        dismiss(uuid)
    }

    override fun onDestroy() {
        AlarmTone.stop()
        super.onDestroy()
    }
}
