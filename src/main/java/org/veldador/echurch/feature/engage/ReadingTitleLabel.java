/*
 * Draws the title of a reading day through Q3_2.b, reading getTitle() on each pass.
 */
package org.veldador.echurch.feature.engage;

import org.veldador.echurch.core.network.ReadingDayDto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.Q3_2;

/**
 * Title text of a reading day, falling back to "Reading" when the day
 * has no title.
 */
public final class ReadingTitleLabel implements Function2 {
    final ReadingDayDto dto;

    public ReadingTitleLabel(ReadingDayDto dto) { this.dto = dto; }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer c2 = (Composer) c;
        invoke(c2, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer c, int changed) {
        // If changed & 3 equals 2 and E() is true, only R() runs, so the title is not read on that
        // pass.
        if ((changed & 3) == 2 && ((ComposerImpl) c).E()) {
            ((ComposerImpl) c).R();
        } else {
            String title = dto.getTitle();
            // Only null falls back; an empty title "" is not null and is passed as is. Unlike the
            // fixed labels, the int after c is 0 here.
            Q3_2.b(title != null ? title : "Reading",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        }
    }
}
