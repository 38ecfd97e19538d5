/*
 * Holds an icon, a label, a text style and an int until a later two-argument call, which passes
 * them on with a w0.m_2 and an Integer. Kind 0 forwards to EventsKt.iconLine and any other kind to
 * EventsKt.iconLabel.
 */
package org.veldador.echurch.feature.events;

public final class EventsPanelContent implements p7.e_2 {
    public final int kind;
    public final V0.f_2 icon;
    public final String label;
    public final app.text.style.I_2 textStyle;
    public final int variant;

    /**
     * The kind is the last argument and the variant the one before it, so new
     * EventsPanelContent(icon, "Map", style, 3, 0) calls iconLine with variant 3.
     */
    public EventsPanelContent(V0.f_2 imageVector, String str, app.text.style.I_2 style, int i, int i2) {
        this.kind = i2;
        this.icon = imageVector;
        this.label = str;
        this.textStyle = style;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return EventsKt.iconLine(this.icon, this.label, this.textStyle, this.variant, (w0.m_2) p0, (Integer) p1);
            default:
                return EventsKt.iconLabel(this.icon, this.label, this.textStyle, this.variant, (w0.m_2) p0, (Integer) p1);
        }
    }
}
