/*
 * Resolves an area key to its mapped label, or returns the key unchanged when it has no entry.
 */
package org.veldador.echurch.feature.manage

class AreaLabelResolver(private val areaLabels: Map<String, String>) : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence {
        return areaLabels[it] ?: it
    }
}
