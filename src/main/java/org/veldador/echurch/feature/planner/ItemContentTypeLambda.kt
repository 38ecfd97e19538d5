/*
 * Turns a per-item content-type function into a lookup by list index.
 */
package org.veldador.echurch.feature.planner

internal fun <T> ItemContentTypeLambda(contentType: (T) -> Any?, items: List<T>): (Int) -> Any? = { index ->
    contentType(items[index])
}
