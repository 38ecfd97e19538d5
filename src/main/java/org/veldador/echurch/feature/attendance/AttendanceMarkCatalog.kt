/*
 * Fixed list of attendance marks, with label lookup by code.
 */
package org.veldador.echurch.feature.attendance

object AttendanceMarkCatalog {
    const val PRESENT = "P"

    val ALL = listOf(
        Mark("P", "Present", "Present"),
        Mark("S", "Absent — sickness", "Sickness"),
        Mark("D", "Absent — distance", "Distance"),
        Mark("B", "Absent — business", "Business"),
        Mark("A", "Absent — other", "Other"),
    )

    /**
     * Unknown codes fall back to themselves: labelOf("X") returns "X".
     */
    fun labelOf(code: String) = ALL.firstOrNull { it.code == code }?.label ?: code
}
