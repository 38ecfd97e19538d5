/*
 * Index-to-key function that returns null for every index it gets.
 */
package org.veldador.echurch.feature.organisations

private val NullKeyFunction: (Int) -> Any? = { null }
