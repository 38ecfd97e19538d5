/*
 * The ConnectState set after a successful connect, carrying the church's name.
 */
package org.veldador.echurch.feature.connect

data class Connected(val churchName: String) : ConnectState
