package org.veldador.echurch.feature.engage;

import org.veldador.echurch.core.network.PrayerDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that asks the view model to pray for this prayer,
 * if the prayer has an id.
 */
public final class PrayClickHandler implements Function0 {
    final PrayerDto prayer;
    final PrayerViewModel viewModel;

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        String id = prayer.getId();
        // A prayer without an id is ignored, so the click does nothing instead of calling pray
        // with null.
        if (id != null) {
            viewModel.pray(id);
        }
    }


    public PrayClickHandler(PrayerDto dto, PrayerViewModel vm) {
        this.prayer = dto;
        this.viewModel = vm;
    }
}
