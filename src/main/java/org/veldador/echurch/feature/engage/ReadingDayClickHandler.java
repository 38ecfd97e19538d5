/*
 * Stores one reading day as the current selection when clicked. invoke calls handleClick and
 * returns Unit.
 */
package org.veldador.echurch.feature.engage;

import org.veldador.echurch.core.network.ReadingDayDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that stores this day as the selected reading day.
 */
public final class ReadingDayClickHandler implements Function0 {
    final ReadingDayDto dto;
    final w0.Y_2 selectedDelegate;

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // ReadingPlanScreen$lambda$29 receives this day;
        // ReadingPlanSelectionContent.clearSelection calls the same function with null.
        EngageScreensKt.ReadingPlanScreen$lambda$29(selectedDelegate, dto);
    }

    public ReadingDayClickHandler(ReadingDayDto dto, w0.Y_2 ref) {
        this.dto = dto;
        this.selectedDelegate = ref;
    }
}
