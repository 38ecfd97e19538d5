/*
 * The loading case of DataMarker, one shared object for every type.
 */
package org.veldador.echurch.core.data

/**
 * Singleton loading state.
 */
data object DataIdle : DataMarker<Nothing> {
  override fun toString(): String = "Loading"
}
