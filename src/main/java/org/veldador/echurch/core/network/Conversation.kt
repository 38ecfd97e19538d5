/*
 * Carries an integer conversation id and can be used wherever a NetworkStatus is expected.
 */
package org.veldador.echurch.core.network

data class Conversation(
    val id: Int
) : NetworkStatus
