/*
 * Routes a single argument to one of thirty state-update handlers, picked by the selector given at
 * construction. The handlers span the home, manage, organisations, shell, status and webmail
 * features. Each branch casts the argument to the type its handler takes, passes it together with
 * the captured w0.Y_2 state, and returns the handler's result. One instance therefore stands for
 * one handler, and the caller must supply an argument of the matching type.
 */
package org.veldador.echurch.feature.home;

import java.util.List;

import org.veldador.echurch.core.network.BirthdayDto;
import org.veldador.echurch.feature.manage.ManageComposables;
import org.veldador.echurch.feature.manage.TickerAdminUiKt;
import org.veldador.echurch.feature.organisations.LeadershipSection2;
import org.veldador.echurch.feature.organisations.OfficeRole;
import org.veldador.echurch.feature.organisations.OrganisationEditorContent2;
import org.veldador.echurch.feature.organisations.SeatPickerSheet;
import org.veldador.echurch.feature.shell.MainShellContent;
import org.veldador.echurch.feature.status.EditStatusDialogContent2;
import org.veldador.echurch.feature.status.StatusComposerCard;
import org.veldador.echurch.feature.status.StatusComposerComponents;
import org.veldador.echurch.feature.status.StatusReactionBarKt;
import org.veldador.echurch.feature.status.StatusViewerKt;
import org.veldador.echurch.feature.webmail.WebmailKt;

public final class HomeRouteDispatcher implements p7.c_2 {
    // Chooses which state update invoke() forwards to.
    public final int selector;
    public final w0.Y_2 state;

    /**
     * The selector is fixed for the instance's life; state is the one w0.Y_2 that every handler
     * receives.
     */
    public HomeRouteDispatcher(int selector, w0.Y_2 state) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        // A wrong argument type fails its cast with ClassCastException, for example an Integer
        // given with selector 0, which expects a String.
        switch (selector) {
            case 0:
                return DashboardContentScreen.updateNameQuery(state, (String) arg);
            case 1:
                return DashboardContentScreen.updateSearchQuery(state, (String) arg);
            case 2:
                return DashboardContentScreen.updateChatFilter(state, (String) arg);
            case 3:
                return DashboardContentScreen.updateSearchText(state, (String) arg);
            case 4:
                return DashboardContentScreen.updateFilterText(state, (String) arg);
            case 5:
                return ClassLeadershipItem.updateDetailUuid(state, (String) arg);
            case 6:
                return ClassMembersItem.setDetailUuid(state, (String) arg);
            case 7:
                return BirthdaysItem2.setDetailUuid(state, (String) arg);
            case 8:
                return BirthdaysItem2.setWishTarget(state, (BirthdayDto) arg);
            case 9:
                // Cases 9 and 10 take an f1.r_2 rather than a String.
                return ManageComposables.onEditorSizeChanged(state, (f1.r_2) arg);
            case 10:
                return TickerAdminUiKt.updateEditorHeight(state, (f1.r_2) arg);
            case 11:
                return OrganisationEditorContent2.nameChanged(state, (String) arg);
            case 12:
                return OrganisationEditorContent2.descriptionChanged(state, (String) arg);
            case 13:
                return LeadershipSection2.onRollSelected(state, (OfficeRole) arg);
            case 14:
                return SeatPickerSheet.onQueryChange(state, (String) arg);
            case 15: {
                // Unboxing a null Boolean here, or in case 25, throws NullPointerException before
                // the handler runs.
                boolean booleanValue = (Boolean) arg;
                return MainShellContent.onMenuToggled(state, booleanValue);
            }
            case 16:
                // This is the only case that passes the argument before state.
                return MainShellContent.setTickerIndex((Integer) arg, state);
            case 17:
                // The list is passed as the raw List type with no element check.
                return StatusComposerComponents.appendSelectedUris(state, (List) arg);
            case 18:
                return EditStatusDialogContent2.onCaptionChanged(state, (String) arg);
            case 19:
                return EditStatusDialogContent2.onDurationChanged(state, (String) arg);
            case 20:
                return StatusComposerCard.onCaptionLimitedChange(state, (String) arg);
            case 21:
                return StatusComposerCard.onCaptionChange(state, (String) arg);
            case 22:
                // Cases 22 and 24 take a w0.F_2 and return whatever the handler builds from it.
                return StatusReactionBarKt.createPickerDisposableEffect(state, (w0.F_2) arg);
            case 23:
                return StatusViewerKt.setShareProgress(state, (Integer) arg);
            case 24:
                return StatusViewerKt.bindVideoPageEffect(state, (w0.F_2) arg);
            case 25: {
                boolean booleanValue = (Boolean) arg;
                return StatusViewerKt.setShareFlag(state, booleanValue);
            }
            case 26:
                return WebmailKt.setEmailAddress(state, (String) arg);
            case 27:
                return WebmailKt.setDisplayName(state, (String) arg);
            case 28:
                return WebmailKt.setImapHost(state, (String) arg);
            // Selector 29 lands here, as does any value outside 0 to 28, so an unexpected selector
            // still calls setImapPort with a String cast.
            default:
                return WebmailKt.setImapPort(state, (String) arg);
        }
    }
}
