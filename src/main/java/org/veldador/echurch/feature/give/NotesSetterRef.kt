/*
 * Callback object that passes each string it receives to setNotes.
 */
package org.veldador.echurch.feature.give

internal class NotesSetterRef(private val receiver: GivingViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.setNotes(p1)
    }
}
