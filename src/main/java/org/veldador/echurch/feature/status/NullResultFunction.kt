/*
 * Holds a private function that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.status

private val noVariant: (Any?) -> Nothing? = { _ -> null }
