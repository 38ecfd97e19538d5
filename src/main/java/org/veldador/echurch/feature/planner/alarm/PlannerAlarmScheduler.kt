package org.veldador.echurch.feature.planner.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.time.OffsetDateTime
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.network.PlannerTaskDto

/**
 * AlarmManager wrapper that schedules exact alarms for planner tasks and persists them in
 * [AlarmStore]. Prefers setAlarmClock() and falls back to setExactAndAllowWhileIdle(RTC_WAKEUP)
 * if that call fails, then to an inexact setAndAllowWhileIdle(RTC_WAKEUP).
 */
class PlannerAlarmScheduler(
    private val ctx: Context,
    private val store: AlarmStore,
) {
    private val am = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * schedule never touches the store, so callers must save. The request code is derived from the
     * uuid with FLAG_UPDATE_CURRENT, so re-scheduling a uuid replaces its earlier alarm instead of
     * adding a second one.
     */
    fun schedule(a: PendingAlarm) {
        val pi = firePi(a)
        // Try the strongest path first.
        val showPi = showPi()
        val ok = runCatching {
            // triggerAt is epoch milliseconds. showPi is what the system opens from its
            // alarm-clock UI, and pi is what fires at trigger time.
            am.setAlarmClock(AlarmManager.AlarmClockInfo(a.triggerAt, showPi), pi)
        }.isSuccess
        if (!ok) {
            // Fallback when setAlarmClock throws.
            val exact = runCatching { am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, a.triggerAt, pi) }.isSuccess
            // Without exact-alarm access, arm an inexact alarm so the task still fires.
            if (!exact) runCatching { am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, a.triggerAt, pi) }
        }
    }

    fun cancel(uuid: String) {
        cancelPi(uuid)
        store.save(store.all().filterNot { it.uuid == uuid })
    }

    fun cancelAll() {
        store.all().forEach { cancelPi(it.uuid) }
        store.save(emptyList())
    }

    /**
     * Re-arms every stored alarm whose triggerAt is still in the future.
     */
    fun rescheduleFromStore() {
        val now = System.currentTimeMillis()
        // Past-due entries are skipped but remain stored. Only cancel, cancelAll, sync or snooze
        // remove them.
        store.all().filter { it.triggerAt > now }.forEach { schedule(it) }
    }

    /** Replace the alarm set with the given tasks. */
    fun sync(tasks: List<PlannerTaskDto>) {
        // Cancel everything currently armed, then arm the new set.
        store.all().forEach { cancelPi(it.uuid) }
        val now = System.currentTimeMillis()
        // Tasks are dropped if remindAt is missing, unparseable or not in the future. They are
        // also dropped if alertType is "none" or the status is anything other than pending or
        // in_progress.
        val mine = tasks.mapNotNull { t ->
            val ms = parseMillis(t.remindAt) ?: return@mapNotNull null
            if (ms <= now) return@mapNotNull null
            if (t.alertType == "none") return@mapNotNull null
            if (t.status != "pending" && t.status != "in_progress") return@mapNotNull null
            PendingAlarm(t.uuid, ms, t.title, t.description ?: "", t.alertType)
        }
        mine.forEach { schedule(it) }
        // The store is overwritten with exactly the newly armed set.
        store.save(mine)
    }

    /**
     * Snooze: reschedule the alarm N minutes later.
     */
    fun snooze(uuid: String, title: String, body: String, alertType: String, minutes: Int = 10) {
        // The Long literal keeps the multiplication out of Int overflow. For example, 10 minutes
        // gives 600,000 ms.
        val next = PendingAlarm(uuid, System.currentTimeMillis() + minutes * 60_000L, title, body, alertType)
        schedule(next)
        // Removing before appending keeps one entry per uuid, holding the new trigger time.
        store.save(store.all().filterNot { it.uuid == uuid } + next)
    }

    private fun firePi(a: PendingAlarm): PendingIntent {
        val intent = Intent(ctx, PlannerAlarmReceiver::class.java).apply {
            action = "org.veldador.echurch.PLANNER_ALARM"
            putExtra("uuid", a.uuid)
            putExtra("title", a.title)
            putExtra("body", a.body)
            putExtra("alertType", a.alertType)
            putExtra("triggerAt", a.triggerAt)
        }
        return PendingIntent.getBroadcast(
            ctx,
            a.uuid.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    private fun cancelPi(uuid: String) {
        val intent = Intent(ctx, PlannerAlarmReceiver::class.java).apply {
            // Intent matching ignores extras, so this action-only intent with the same request
            // code finds the PendingIntent made by firePi.
            action = "org.veldador.echurch.PLANNER_ALARM"
        }
        // FLAG_NO_CREATE: only returns the PI if it exists; never creates one. Cancel from there.
        val pi = PendingIntent.getBroadcast(
            ctx,
            uuid.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE,
        )
        if (pi != null) {
            am.cancel(pi)
            pi.cancel()
        }
    }

    private fun showPi(): PendingIntent {
        // PendingIntent for the alarm clock's "show" intent — opens MainActivity.
        val launch = Intent(ctx, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Request code 0 means every alarm shares this single show PendingIntent.
        return PendingIntent.getActivity(ctx, 0, launch, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The input needs an explicit offset. A timestamp without one fails to parse, returns null,
     * and the task gets no alarm.
     */
    private fun parseMillis(s: String?): Long? {
        if (s == null) return null
        // ISO-8601 timestamp with offset; unparseable values yield null.
        return runCatching { OffsetDateTime.parse(s).toInstant().toEpochMilli() }.getOrNull()
    }
}
