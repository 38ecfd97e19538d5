/*
 * Turns a key function on registers into a key function on positions, so position i yields
 * key(items[i]).
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.data.PendingRegister

internal class DraftKeyByIndex(private val key: (PendingRegister) -> Any, private val items: List<PendingRegister>) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(this.items[i])
}
