/*
 * Calls the view model's load with the uuid fixed at construction.
 */
package org.veldador.echurch.feature.directory

/** Loads the member detail. */
internal class MemberLoadAction(
    private val vm: BallotViewModel,
    private val uuid: String,
) {
    operator fun invoke() {
        vm.load(uuid)
    }
}
