/*
 * Zero-argument callback that binds one string and one Function1, then on invoke passes both to
 * one of seventeen handlers. These run from AiStewardScreenKt.invokeSuggestionClick at kind 0 to
 * WebmailKt.forwardSelection at kind 16. One class serves every feature that pairs a string with a
 * callback, and whatever the handler returns is returned unchanged.
 */
package org.veldador.echurch.feature.aisteward;

import org.veldador.echurch.feature.bibleclasses.BibleClassComposables;
import org.veldador.echurch.feature.directory.DirectoryContent;
import org.veldador.echurch.feature.give.GiveComponents;
import org.veldador.echurch.feature.give.GiveDetailsContent;
import org.veldador.echurch.feature.home.AskStewardChips;
import org.veldador.echurch.feature.home.ClassLeadershipSection;
import org.veldador.echurch.feature.notebook.AudioPlayerContent;
import org.veldador.echurch.feature.notebook.NotebookKt;
import org.veldador.echurch.feature.organisations.OrganisationComposables;
import org.veldador.echurch.feature.settings.SettingsScreensKt;
import org.veldador.echurch.feature.status.FamilyPickerContent;
import org.veldador.echurch.feature.visitors.VisitorsScreenKt;
import org.veldador.echurch.feature.webmail.WebmailKt;

import p7.Function0;
import p7.Function1;

/* Calls the handler selected by kind with the stored string and callback. */
public final class DeferredStringLoader implements Function0 {
    /**
     * kind has no range check, so any value outside 0 to 15, including negatives, falls through to
     * the webmail handler instead of failing.
     */
    public final int kind;
    public final Function1 callback;
    public final String argument;

    /**
     * The constructor order is (kind, string, callback) while every handler takes (string,
     * callback). For example, new DeferredStringLoader(5, s, f) later calls
     * GiveDetailsContent.copyBankNumber(s, f).
     */
    public DeferredStringLoader(int i, String str, Function1 function1) {
        this.kind = i;
        this.callback = function1;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        // Every branch passes argument first and callback second. Neither is checked here, so a
        // null is handed to the handler as it is.
        switch (this.kind) {
            case 0:
                return AiStewardScreenKt.invokeSuggestionClick(this.argument, this.callback);
            case 1:
                return BibleClassComposables.bibleClassAction(this.argument, this.callback);
            case 2:
                return DirectoryContent.dispatchMessage(this.argument, this.callback);
            case 3:
                return GiveComponents.chipRowItemSelect(this.argument, this.callback);
            case 4:
                return GiveComponents.chipRowItemClick(this.argument, this.callback);
            case 5:
                return GiveDetailsContent.copyBankNumber(this.argument, this.callback);
            case 6:
                return GiveDetailsContent.copyMomoNumber(this.argument, this.callback);
            case 7:
                return ClassLeadershipSection.clickClassName(this.argument, this.callback);
            case 8:
                return AskStewardChips.forwardExplainClick(this.argument, this.callback);
            case 9:
                return AskStewardChips.forwardAnswerClick(this.argument, this.callback);
            case 10:
                return NotebookKt.notebookAction(this.argument, this.callback);
            case 11:
                return AudioPlayerContent.notifyRemoved(this.argument, this.callback);
            case 12:
                return OrganisationComposables.notifySeatName(this.argument, this.callback);
            case 13:
                return SettingsScreensKt.onPhoneClicked(this.argument, this.callback);
            case 14:
                return FamilyPickerContent.onTokenPicked(this.argument, this.callback);
            case 15:
                return VisitorsScreenKt.invokeOption(this.argument, this.callback);
            default:
                return WebmailKt.forwardSelection(this.argument, this.callback);
        }
    }
}
