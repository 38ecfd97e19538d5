/*
 * Failure outcome of posting a status, carrying its message.
 */
package org.veldador.echurch.feature.status

internal data class Failed(val message: String) : StatusPostState
