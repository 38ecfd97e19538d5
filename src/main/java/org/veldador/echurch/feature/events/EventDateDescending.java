/*
 * Passes the two P times to y2_2.a in swapped order, so each result equals EventDateAscending's
 * result for the reversed pair.
 */
package org.veldador.echurch.feature.events;

import c5.y2_2;

import java.time.LocalDateTime;
import java.util.Comparator;

public final class EventDateDescending implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return y2_2.a((LocalDateTime) ((c7.k) obj2).P, (LocalDateTime) ((c7.k) obj).P);
    }
}
