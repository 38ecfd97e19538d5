package org.veldador.echurch.feature.manage

import kotlinx.serialization.KSerializer
import org.veldador.echurch.core.network.TickerPriorityDto

/**
 * Default ticker priorities and the lines serializer of [ManageTickerViewModel].
 */
object ManageDefaults {
    /**
     * Forwards to ManageTickerViewModel on each read, so both names always give the same value.
     */
    val DEFAULT_PRIORITIES: List<TickerPriorityDto>
        get() = ManageTickerViewModel.DEFAULT_PRIORITIES

    /**
     * Star-projected type, so callers must cast before encoding or decoding with it.
     */
    val LINES_SERIALIZER: KSerializer<*>
        get() = ManageTickerViewModel.LINES_SERIALIZER
}
