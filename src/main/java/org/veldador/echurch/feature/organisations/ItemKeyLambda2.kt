/*
 * Maps a list index to a key by applying key to the item there.
 */
package org.veldador.echurch.feature.organisations

class ItemKeyLambda2(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Int, Any?>
{
    override fun invoke(index: Int) = key(items[index])
}
