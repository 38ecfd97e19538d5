/*
 * Wraps receiver.openHistory as a no-argument function object that calls it on every invoke.
 */
package org.veldador.echurch.feature.forms

internal class OpenHistoryRef2(private val receiver: FormViewModel) : () -> Unit {
    override fun invoke() { receiver.openHistory() }
}
