// Stand-in for the planner alarm's ring tone (a looping MediaPlayer on the alarm stream): no audio
// device plays here, so it only keeps whether the tone is ringing, from the ring screen's start to its stop.
package alarm

import android.content.Context

object AlarmTone {
    var ringing: Boolean = false
        private set

    fun start(context: Context) {
        ringing = true
    }

    fun stop() {
        ringing = false
    }
}
