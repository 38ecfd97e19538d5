/*
 * Serializable election ballot reply that bundles the ballot, its metadata and a recorded flag.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Each field has a default, so even an empty JSON object decodes: the ballot and meta are built
 * from their defaults and recorded is false.
 */
@Serializable
data class ElectionBallotResponse(
    val data: ElectionBallotDto = ElectionBallotDto(),
    val meta: ElectionBallotMetaDto = ElectionBallotMetaDto(),
    val recorded: Boolean = false
)
