/*
 * Looks up an area key's label and falls back to the key itself when no label is mapped.
 */
package org.veldador.echurch.feature.manage

class AreaLabelMapper(private val areaLabels: Map<String, String>) : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence {
        return areaLabels[it] ?: it
    }
}
