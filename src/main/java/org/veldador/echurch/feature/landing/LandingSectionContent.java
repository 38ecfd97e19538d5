/*
 * Binds an icon and a label to one of four LandingScreenKt row composables chosen by kind at
 * construction, so a single class serves every row style.
 */
package org.veldador.echurch.feature.landing;

public final class LandingSectionContent implements p7.e_2 {
    /**
     * Flags captured at construction are forwarded alongside the separate changed value that each
     * invoke receives.
     */
    public final int $$changed;
    public final V0.f_2 $icon;
    public final String $label;
    public final int kind;

    public LandingSectionContent(V0.f_2 icon, String label, int changed, int kind) {
        this.kind = kind;
        this.$icon = icon;
        this.$label = label;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        w0.m_2 composer = (w0.m_2) composerArg;
        // A changedArg that is not an Integer fails this cast.
        int changed = (Integer) changedArg;
        // Kind 0 calls iconLabel, 1 calls contactRow and 2 calls iconText. Any other value, such
        // as 3 or -1, uses iconTextEntry.
        switch (kind) {
            case 0:
                return LandingScreenKt.iconLabel(this.$icon, this.$label, this.$$changed, composer, changed);
            case 1:
                return LandingScreenKt.contactRow(this.$icon, this.$label, this.$$changed, composer, changed);
            case 2:
                return LandingScreenKt.iconText(this.$icon, this.$label, this.$$changed, composer, changed);
            default:
                return LandingScreenKt.iconTextEntry(this.$icon, this.$label, this.$$changed, composer, changed);
        }
    }
}
