/*
 * A shared one-argument function that ignores its input and returns null.
 */
package org.veldador.echurch.feature.attendance

object NullResultFunction2 : (Any?) -> Nothing? { override fun invoke(p1: Any?): Nothing? = null }
