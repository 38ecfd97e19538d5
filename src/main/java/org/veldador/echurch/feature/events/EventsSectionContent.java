/*
 * Holds a list, a label, a flag and an int until a later two-argument call. Kind 0 passes them to
 * EventsKt.eventsHero and any other kind to EventsKt.eventsSection, together with the w0.m_2 and
 * Integer it receives.
 */
package org.veldador.echurch.feature.events;

import java.util.List;

public final class EventsSectionContent implements p7.e_2 {
    public final int kind;
    public final List items;
    public final String label;
    public final boolean highlighted;
    public final int limit;

    /**
     * The kind is the last argument and the limit the one before it, so (events, "Today", true, 5,
     * 1) reaches eventsSection with limit 5.
     */
    public EventsSectionContent(List list, String str, boolean z, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.label = str;
        this.highlighted = z;
        this.limit = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return EventsKt.eventsHero(this.items, this.label, this.highlighted, this.limit, (w0.m_2) p0, (Integer) p1);
            default:
                return EventsKt.eventsSection(this.items, this.label, this.highlighted, this.limit, (w0.m_2) p0, (Integer) p1);
        }
    }
}
