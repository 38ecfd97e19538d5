package org.veldador.echurch.feature.forum;

import org.veldador.echurch.feature.give.GiveComponents;
import org.veldador.echurch.feature.home.BlogHighlightsItemContent;
import org.veldador.echurch.feature.home.ClassMembersItem;
import org.veldador.echurch.feature.home.DashboardContentScreen;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.home.HymnCardContent;
import org.veldador.echurch.feature.home.LyricsToggleContent;
import org.veldador.echurch.feature.landing.PublicHomeContent;

/**
 * Zero-argument callback that runs one of thirty state actions on the single captured w0.Y_2,
 * chosen by kind, and returns the callee's result. Cases 0 to 10 belong to the forum, 11 to 14 to
 * giving, 15 to 28 to home, dashboard and hymn screens, and any other kind calls
 * PublicHomeContent.dismissLiveEmbed.
 */
public final class ForumSupplierDispatch implements p7.a_2 {
    public final int kind;
    /**
     * The one state object every case receives; it is never cast here, so each callee decides how
     * to read or write it.
     */
    public final w0.Y_2 state;

    public ForumSupplierDispatch(int kind, w0.Y_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return ForumComposablesKt.sheetContent$lambda$65$lambda$54(this.state);
            case 1: return ForumStateKt.resetState(this.state);
            case 2: return DismissDialogContent.dismiss(this.state);
            // Kinds 3 and 4 form a show/hide pair on PostRowContent, as do 9 and 10 on
            // ThreadCardContent; building both with the same state makes them act on one value.
            case 3: return PostRowContent.showMenu(this.state);
            case 4: return PostRowContent.hideMenu(this.state);
            case 5: return RichMessageInputContent.toggleEmojiPicker(this.state);
            case 6: return ThreadDetailContent.dismiss(this.state);
            case 7: return DeleteTargetDismissDialog.dismiss(this.state);
            case 8: return ConfirmDeleteThreadDismiss.dismiss(this.state);
            case 9: return ThreadCardContent.showMenu(this.state);
            case 10: return ThreadCardContent.hideMenu(this.state);
            // Cases 11 to 14 each call a different GiveComponents helper on the same kind of
            // state, so the kind alone decides which change happens.
            case 11: return GiveComponents.resetFlag(this.state);
            case 12: return GiveComponents.clearFlag(this.state);
            case 13: return GiveComponents.setFlag(this.state);
            case 14: return GiveComponents.markFlagSet(this.state);
            case 15: return HomeComposables.attendanceHubSection(this.state);
            case 16: return HomeComposables.attendanceHubTrend(this.state);
            case 17: return HomeComposables.bibleClassScreen(this.state);
            case 18: return HomeComposables.bibleClassHeader(this.state);
            case 19: return HomeComposables.hymnCardItem(this.state);
            case 20: return DashboardContentScreen.clearWishMessage(this.state);
            case 21: return DashboardContentScreen.selectRequestsOrders(this.state);
            case 22: return DashboardContentScreen.selectVisitorMessages(this.state);
            case 23: return DashboardContentScreen.clearMemberSelection(this.state);
            case 24: return DashboardContentScreen.closeBirthdayWish(this.state);
            case 25: return ClassMembersItem.openClassRoll(this.state);
            case 26: return BlogHighlightsItemContent.onBlogMoreClick(this.state);
            // 27 shows and 28 hides the lyrics, through two different classes.
            case 27: return HymnCardContent.showLyrics(this.state);
            case 28: return LyricsToggleContent.hideLyrics(this.state);
            // Any unlisted kind, including negatives, ends here.
            default: return PublicHomeContent.dismissLiveEmbed(this.state);
        }
    }
}
