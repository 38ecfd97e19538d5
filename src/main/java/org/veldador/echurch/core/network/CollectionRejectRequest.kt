/*
 * Serializable request body that carries an optional rejection reason, which defaults to null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class CollectionRejectRequest(val reason: String? = null)
