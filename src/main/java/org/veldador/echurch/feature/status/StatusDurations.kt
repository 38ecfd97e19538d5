package org.veldador.echurch.feature.status

import org.veldador.echurch.core.network.StatusDurationDto

/** Duration choices offered by default. */
internal val DEFAULT_DURATIONS: List<StatusDurationDto>
    get() = StatusDurationOptions.DEFAULT_DURATIONS
