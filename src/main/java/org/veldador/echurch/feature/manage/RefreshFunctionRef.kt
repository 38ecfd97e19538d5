/*
 * A no-argument function object that calls refresh on its view model.
 */
package org.veldador.echurch.feature.manage

internal class RefreshFunctionRef(val receiver: ManagerViewModel) : Function0<Unit> {
    override fun invoke() {
       receiver.refresh()
    }

}
