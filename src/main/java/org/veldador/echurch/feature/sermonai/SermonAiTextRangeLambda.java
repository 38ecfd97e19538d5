/*
 * Composable callback that forwards a text, a zero-argument callback, two ints and the composer to
 * a center-message renderer, using SermonAiScreenKt for kind 0 and WeeklyOutlookUi for any other
 * kind.
 */
package org.veldador.echurch.feature.sermonai;

/**
 * Composable callback bound to a text, a callback and two ints. {@code kind} selects between
 * {@link SermonAiScreenKt} and {@link org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi}.
 */
public final class SermonAiTextRangeLambda implements p7.e_2 {
    public final int kind;
    
    public final int end;
    
    public final String text;
    
    public final p7.a_2 callback;
    
    public final int start;
    
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (kind) {
            case 0:
                // Both targets receive start and end in that order, after text and callback,
                // exactly as given to the constructor.
                return SermonAiScreenKt.renderCenterMessage(text, callback, start, end, (w0.m_2) composer, (int) changed);
            default:
                return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.centerMessageSlot(text, callback, start, end, (w0.m_2) composer, (int) changed);
        }
    }
    
    public SermonAiTextRangeLambda(final String text, final p7.a_2 callback, final int start, final int end, int kind) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
        this.start = start;
        this.end = end;
    }
}
