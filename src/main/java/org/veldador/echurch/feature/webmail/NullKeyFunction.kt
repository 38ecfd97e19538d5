/*
 * A one-argument function that ignores the item it gets and always returns null.
 */
package org.veldador.echurch.feature.webmail

class NullKeyFunction : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
