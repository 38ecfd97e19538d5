/*
 * Ignores its argument and always returns null, typed as Nothing?.
 */
package org.veldador.echurch.feature.engage

private fun NullResultFunction(v: Any?): Nothing? = null
