package org.veldador.echurch.feature.give

/** Giving done, with an optional [reference]. */
internal data class Done(
    val message: String,
    val reference: String?,
) : GiveState
