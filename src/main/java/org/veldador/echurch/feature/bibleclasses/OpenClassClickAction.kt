/*
 * Wraps a view-model call as a no-argument click handler that opens one class by its id.
 */
package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.BibleClassDto

/** Opens the tapped class. */
internal class OpenClassClickAction(private val vm: BibleClassViewModel, private val c: BibleClassDto) :
	() -> Unit {
	override operator fun invoke() {
		vm.openClass(c.id)
	}
}
