/*
 * Looks up items[index] and returns what the key function gives for that item.
 */
package org.veldador.echurch.feature.forum

internal class KeyByIndexLambda(
    private val key: ((Any?) -> Any?),
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
