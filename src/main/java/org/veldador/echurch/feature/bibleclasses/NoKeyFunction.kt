/*
 * Supplies a key function that gives no key for any item.
 */
package org.veldador.echurch.feature.bibleclasses

private fun NoKeyFunction(item: Any): Any? = null
