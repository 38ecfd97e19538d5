/*
 * Builds a string key for each attendance session index, for example index 3 gives
 * "attendance:session_3".
 */
package org.veldador.echurch.feature.attendance

class AttendanceKeys {
    fun sessionKey(index: Int): String = "attendance:session_" + index
}
