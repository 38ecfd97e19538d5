/*
 * A key function that ignores its argument and always returns null.
 */
package org.veldador.echurch.feature.welfare

internal val NullKeySelector: (Any?) -> Any? = { null }
