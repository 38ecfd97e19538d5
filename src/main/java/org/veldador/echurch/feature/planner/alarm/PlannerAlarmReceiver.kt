package org.veldador.echurch.feature.planner.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.veldador.echurch.AppComponentImpl
import org.veldador.echurch.EChurchApplication

/**
 * Fires the alarms [PlannerAlarmScheduler] arms ("org.veldador.echurch.PLANNER_ALARM"): an "alarm" task
 * rings ([AlarmNotifier.fireAlarm]), any other posts a reminder. After a reboot it re-arms the stored alarms.
 */
class PlannerAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) return plannerAlarmScheduler(context).rescheduleFromStore()
        val uuid = intent.getStringExtra("uuid") ?: return
        val title = intent.getStringExtra("title").orEmpty()
        val body = intent.getStringExtra("body").orEmpty()
        if (intent.getStringExtra("alertType") == "alarm") AlarmNotifier.fireAlarm(context, uuid, title, body)
        else AlarmNotifier.fireReminder(context, uuid, title, body)
    }
}

/** The app's one [PlannerAlarmScheduler], from the DI graph. */
internal fun plannerAlarmScheduler(context: Context): PlannerAlarmScheduler =
    AppComponentImpl.getPlannerAlarmSchedulerProvider(
        (context.applicationContext as EChurchApplication).generatedComponent() as AppComponentImpl,
    ).get() as PlannerAlarmScheduler
