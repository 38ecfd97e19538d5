/*
 * Adapts a title, a subtitle and nested content to a section composable, choosing the landing or
 * the settings version by kind at construction.
 */
package org.veldador.echurch.feature.landing;

import org.veldador.echurch.feature.settings.SettingsScreenKt;

public final class TitledContent implements p7.e_2 {
    public final int $$changed;
    /**
     * The nested content is forwarded without being invoked here, so the selected section decides
     * when it runs.
     */
    public final p7.f_2 $content;
    public final String $subtitle;
    public final String $title;
    public final int kind;

    public TitledContent(String title, String subtitle, p7.f_2 content, int changed, int kind) {
        this.kind = kind;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Kind 0 calls LandingScreenKt.listSection, and a changed value that is not an
                // Integer fails the cast.
                return LandingScreenKt.listSection(this.$title, this.$subtitle, this.$content, this.$$changed, (w0.m_2) composer, (Integer) changed);
            default:
                // Every other kind, for example 1, renders through
                // SettingsScreenKt.invokeSectionLambda.
                return SettingsScreenKt.invokeSectionLambda(this.$title, this.$subtitle, this.$content, this.$$changed, (w0.m_2) composer, (Integer) changed);
        }
    }
}
