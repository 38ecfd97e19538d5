/*
 * Captures a view model and an event so that a later call asks the view model to open that event;
 * invoke runs invoke_2 and then returns kotlin.Unit.INSTANCE.
 */
package org.veldador.echurch.feature.events;

import org.veldador.echurch.core.network.EventDto;

public final class OpenEventAction implements kotlin.jvm.functions.Function0 {
    final EventsViewModel $viewModel;
    final EventDto $event;

    public OpenEventAction(EventsViewModel eventsViewModel, EventDto eventDto) {
        this.$viewModel = eventsViewModel;
        this.$event = eventDto;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.$viewModel.open(this.$event);
    }
}
