/*
 * Wraps one name string as a NetworkStatus, and equality compares only that name.
 */
package org.veldador.echurch.core.network

data class Tab(val name: String) : NetworkStatus
