/*
 * Stores one devotional day as the current selection when clicked. invoke calls handleClick and
 * then returns Unit.
 */
package org.veldador.echurch.feature.engage;

import org.veldador.echurch.core.network.DevotionalDayDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that stores this day as the selected devotional.
 */
public final class DevotionalDayClickHandler implements Function0 {
    final DevotionalDayDto dto;
    final w0.Y_2 selectedDelegate;

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // Hands the captured delegate and this day to DailyDevotionalsScreen$lambda$6, which
        // receives the day as its value.
        EngageScreensKt.DailyDevotionalsScreen$lambda$6(selectedDelegate, dto);
    }


    public DevotionalDayClickHandler(DevotionalDayDto dto, w0.Y_2 c) {
        this.dto = dto;
        this.selectedDelegate = c;
    }
}
