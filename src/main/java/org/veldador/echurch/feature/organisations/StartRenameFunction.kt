/*
 * Exposes the view model's startRename as a no-argument function object.
 */
package org.veldador.echurch.feature.organisations

class StartRenameFunction(
    private val receiver: OrganisationsViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.startRename()
    }
}
