/*
 * Turns an index into the content type of the summary at that position by passing the item to the
 * wrapped function.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.WmSummary

class ContentTypeFunction(
  private val `$contentType`: Function1<Any, Any?>,
  private val `$items`: List<WmSummary>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    // An index outside the list throws here.
    val item = `$items`.get(index)
    return `$contentType`(item)
  }
}
