/*
 * Compares two c7.k values by the LocalDateTime in their P field, passing the first argument's
 * time first to y2_2.a.
 */
package org.veldador.echurch.feature.events;

import c5.y2_2;

import java.time.LocalDateTime;
import java.util.Comparator;

public final class EventDateAscending implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return y2_2.a((LocalDateTime) ((c7.k) obj).P, (LocalDateTime) ((c7.k) obj2).P);
    }
}
