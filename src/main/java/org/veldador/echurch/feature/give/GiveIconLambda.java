/*
 * Holds an icon, a color, five strings, a click handler and flags, and when invoked with a
 * composer passes all of them to payMethodCard or payMethodCardEntry in GiveComponents.
 */
package org.veldador.echurch.feature.give;

public final class GiveIconLambda implements p7.Function2 {
    public final int switchIndex;
    public final V0.ImageVector icon;
    public final long color;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String secondaryDetail;
    public final String footnote;
    public final p7.Function0 onClick;
    public final int flags;

    /**
     * The constructor takes the selector last but stores it first; the other values keep their
     * argument order.
     */
    public GiveIconLambda(V0.ImageVector icon, long color, String title, String subtitle, String detail, String secondaryDetail, String footnote, p7.Function0 onClick, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.secondaryDetail = secondaryDetail;
        this.footnote = footnote;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 calls payMethodCard and any other value calls payMethodCardEntry; both get
        // the same nine stored values in the same order, then the composer and the unboxed change
        // int.
        switch (this.switchIndex) {
            case 0:
            {
                w0.Composer composer = (w0.Composer) obj;
                int changed = (Integer) obj2;
                return GiveComponents.payMethodCard(this.icon, this.color, this.title, this.subtitle, this.detail, this.secondaryDetail, this.footnote, this.onClick, this.flags, composer, changed);
            }
            default:
            {
                w0.Composer composer = (w0.Composer) obj;
                int changed = (Integer) obj2;
                return GiveComponents.payMethodCardEntry(this.icon, this.color, this.title, this.subtitle, this.detail, this.secondaryDetail, this.footnote, this.onClick, this.flags, composer, changed);
            }
        }
    }
}
