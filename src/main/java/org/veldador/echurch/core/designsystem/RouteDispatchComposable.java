/*
 * Replays a single-string text call chosen by kind from thirty targets across the design system
 * and the feature screens. Each target takes the same text, the changed mask, the composer and the
 * int, so one class with one String field serves them all. Kind comes from the last constructor
 * argument; values 0 to 28 select an explicit case, and every other value reaches the profile
 * title in the default branch.
 */
package org.veldador.echurch.core.designsystem;

import org.veldador.echurch.feature.bibleclasses.BibleClassComposables;
import org.veldador.echurch.feature.directory.MemberFormComponents;
import org.veldador.echurch.feature.forum.ForumComposablesKt;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.live.LiveScreenKt;
import org.veldador.echurch.feature.manage.ManageComposables;
import org.veldador.echurch.feature.manage.TickerAdminUiKt;
import org.veldador.echurch.feature.organisations.OrganisationComposables;

public final class RouteDispatchComposable implements p7.Function2 {
    /**
     * Not checked against the case range: a negative or oversized kind renders the profile title
     * without any error.
     */
    public final int kind;
    public final String text;
    public final int changed;

    /**
     * Argument order is text, changed mask, kind; swapping the two ints picks a different target
     * without any error.
     */
    public RouteDispatchComposable(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        w0.Composer composer = (w0.Composer) obj;
        int intValue = (Integer) obj2;
        // Cases are grouped by source: 0 and 1 are the shared typography title and subtitle, and 2
        // onward belong to feature screens, with each screen's title, message and label kept on
        // consecutive kinds.
        switch (i) {
            case 0:
                return TypographyKt.rerunTitle(this.text, this.changed, composer, intValue);
            case 1:
                return TypographyKt.rerunSubtitle(this.text, this.changed, composer, intValue);
            // For example, kind 4 sends the text to the directory title, kind 5 to its message and
            // kind 6 to its label.
            case 2:
                return BibleClassComposables.rerunTitle(this.text, this.changed, composer, intValue);
            case 3:
                return org.veldador.echurch.feature.compose.ComposeScreenKt.rerunTitle(this.text, this.changed, composer, intValue);
            case 4:
                return org.veldador.echurch.feature.directory.DirectoryScreenKt.rerunTitle(this.text, this.changed, composer, intValue);
            case 5:
                return org.veldador.echurch.feature.directory.DirectoryScreenKt.rerunMessage(this.text, this.changed, composer, intValue);
            case 6:
                return org.veldador.echurch.feature.directory.DirectoryScreenKt.rerunLabel(this.text, this.changed, composer, intValue);
            case 7:
                return MemberFormComponents.rerunTitle(this.text, this.changed, composer, intValue);
            case 8:
                return org.veldador.echurch.feature.engage.EngageScreenKt.rerunTitle(this.text, this.changed, composer, intValue);
            case 9:
                return org.veldador.echurch.feature.engage.EngageScreenKt.rerunMessage(this.text, this.changed, composer, intValue);
            case 10:
                return org.veldador.echurch.feature.engage.EngageScreenKt.rerunLabel(this.text, this.changed, composer, intValue);
            case 11:
                return org.veldador.echurch.feature.events.EventsScreenKt.rerunTitle(this.text, this.changed, composer, intValue);
            case 12:
                return org.veldador.echurch.feature.forms.FormsScreenKt.rerunTitle(this.text, this.changed, composer, intValue);
            case 13:
                return org.veldador.echurch.feature.forms.FormsScreenKt.rerunMessage(this.text, this.changed, composer, intValue);
            // Kinds 14 to 16 are the forum's title, message and label, in the same order as the
            // directory and engage groups.
            case 14:
                return ForumComposablesKt.rerunTitle(this.text, this.changed, composer, intValue);
            case 15:
                return ForumComposablesKt.rerunMessage(this.text, this.changed, composer, intValue);
            case 16:
                return ForumComposablesKt.rerunLabel(this.text, this.changed, composer, intValue);
            case 17:
                return org.veldador.echurch.feature.give.GiveComponents.rerunTitle(this.text, this.changed, composer, intValue);
            case 18:
                return HomeComposables.rerunTitle(this.text, this.changed, composer, intValue);
            case 19:
                return HomeComposables.rerunMessage(this.text, this.changed, composer, intValue);
            case 20:
                return org.veldador.echurch.feature.landing.LandingScreenKt.rerunTitle(this.text, this.changed, composer, intValue);
            case 21:
                return LiveScreenKt.rerunTitle(this.text, this.changed, composer, intValue);
            case 22:
                return ManageComposables.rerunTitle(this.text, this.changed, composer, intValue);
            case 23:
                return ManageComposables.rerunMessage(this.text, this.changed, composer, intValue);
            case 24:
                return TickerAdminUiKt.rerunTitle(this.text, this.changed, composer, intValue);
            case 25:
                return org.veldador.echurch.feature.orders.OrdersScreenKt.rerunTitle(this.text, this.changed, composer, intValue);
            case 26:
                return OrganisationComposables.rerunTitle(this.text, this.changed, composer, intValue);
            // The organisations group is the last explicit one, at 26 to 28.
            case 27:
                return OrganisationComposables.rerunMessage(this.text, this.changed, composer, intValue);
            case 28:
                return OrganisationComposables.rerunLabel(this.text, this.changed, composer, intValue);
            // Reached by kind 29 and by every value outside 0 to 28.
            default:
                return org.veldador.echurch.feature.profile.ProfileScreenKt.rerunTitle(this.text, this.changed, composer, intValue);
        }
    }
}
