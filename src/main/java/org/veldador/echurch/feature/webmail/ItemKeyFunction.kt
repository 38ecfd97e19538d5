/*
 * Turns an index into a key: it looks up the summary at that position and returns what the wrapped
 * key function gives for it.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.WmSummary

class ItemKeyFunction(
  private val `$key`: Function1<Any, Any>,
  private val `$items`: List<WmSummary>,
) : Function1<Int, Any> {
  override fun invoke(index: Int): Any {
    val item = `$items`.get(index)
    return `$key`(item)
  }
}
