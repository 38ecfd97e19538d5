/*
 * Plain function object that passes each NetworkTag it receives to the view model's noteAccess.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.NetworkTag

class NoteAccessCallback(private val vm: VisitorsViewModel) : Function1<NetworkTag, Unit> {

    override fun invoke(access: NetworkTag) {
        vm.noteAccess(access)
    }
}
