package org.veldador.echurch.feature.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyItemScope
import org.veldador.echurch.core.network.EventDto

/** Row of the events list: a card that opens its event when tapped. */
class EventCardItemLambda(
    private val items: List<EventDto>,
    private val origin: String,
    private val viewModel: EventsViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val dto = items[index]
        // Keyed on viewModel and dto, so the click lambda is rebuilt only when one of them
        // changes.
        val open = remember(viewModel, dto) { { viewModel.open(dto) } }
        EventCard(dto, origin, open)
    }
}
