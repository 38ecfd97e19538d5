/*
 * Replays one of four label-style calls that each take text, a modifier and two masks: kind 0 is
 * the typography label, kind 1 the typography caption, kind 2 the shop label, and any other kind
 * the webmail label. The fields are forwarded unchanged; only the target differs.
 */
package org.veldador.echurch.core.designsystem;

public final class ScreenRouteComposable implements p7.Function2 {
    public final int kind;
    public final String text;
    public final I0.Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * kind is the fifth argument, after changed and defaults; for example, (text, m, 0, 0, 1)
     * selects the caption.
     */
    public ScreenRouteComposable(String str, I0.Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values outside 0 to 2, negative ones included, all reach the webmail label.
        switch (this.kind) {
            case 0:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    return TypographyKt.rerunLabel(this.text, this.modifier, this.changed, this.defaults, composer, intValue);
                }
            case 1:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    return TypographyKt.rerunCaption(this.text, this.modifier, this.changed, this.defaults, composer, intValue);
                }
            case 2:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    return org.veldador.echurch.feature.shop.ShopScreenKt.rerunLabel(this.text, this.modifier,
                            this.changed, this.defaults, composer, intValue);
                }
            default:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    return org.veldador.echurch.feature.webmail.WebmailScreenKt.rerunLabel(this.text, this.modifier,
                            this.changed, this.defaults, composer, intValue);
                }
        }
    }
}
