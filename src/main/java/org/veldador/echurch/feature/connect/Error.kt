/*
 * The ConnectState for a failed connect, carrying the text to show.
 */
package org.veldador.echurch.feature.connect

data class Error(val message: String) : ConnectState
