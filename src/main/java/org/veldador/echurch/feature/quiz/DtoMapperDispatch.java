/*
 * Sends one argument to one of 25 static helpers in the quiz, sermon, shell, shop, status,
 * visitor, webmail, weekly outlook and welfare features. The int given to the constructor picks
 * the helper, and the choice never changes afterwards. Each call casts the argument to the type
 * its helper takes and returns what that helper returns. Most branches pass a DTO to a helper
 * named as a key or label builder. The others take a String, Boolean, Integer, Throwable, Context
 * or other values.
 */
package org.veldador.echurch.feature.quiz;

import android.content.Context;

import org.veldador.echurch.core.network.QuizSummaryDto;
import org.veldador.echurch.core.network.SermonAiItemDto;
import org.veldador.echurch.core.network.ShopProductDto;
import org.veldador.echurch.core.network.StatusDto;
import org.veldador.echurch.core.network.VisitorItemDto;
import org.veldador.echurch.core.network.VisitorPageMeta;
import org.veldador.echurch.core.network.VisitorScheduleDto;
import org.veldador.echurch.core.network.WeeklyOutlookNoticeDto;
import org.veldador.echurch.core.network.WeeklyOutlookServiceDto;
import org.veldador.echurch.core.network.WeeklyOutlookSummaryDto;
import org.veldador.echurch.core.network.WelfareItemDto;
import org.veldador.echurch.core.network.WmPerson;
import org.veldador.echurch.core.network.WmSummary;
import org.veldador.echurch.feature.sermonai.SermonAiScreenKt;
import org.veldador.echurch.feature.sermonai.SaveSermonNoteJob;
import org.veldador.echurch.feature.shell.MainShellKt;
import org.veldador.echurch.feature.shop.ShopScreenKt;
import org.veldador.echurch.feature.status.EmojiCatalogue;
import org.veldador.echurch.feature.status.QuizLaunchCoroutine;
import org.veldador.echurch.feature.status.StatusReactionBarKt;
import org.veldador.echurch.feature.status.StatusComposables;
import org.veldador.echurch.feature.status.StatusViewerKt;
import org.veldador.echurch.feature.status.StatusComposerContent2;
import org.veldador.echurch.feature.visitors.VisitorRepository;
import org.veldador.echurch.feature.visitors.VisitorScheduleRepository;
import org.veldador.echurch.feature.visitors.VisitorScheduleScreens;
import org.veldador.echurch.feature.visitors.VisitorsScreenKt;
import org.veldador.echurch.feature.webmail.WebmailKt;
import org.veldador.echurch.feature.webmail.WebmailViewModel;
import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi;
import org.veldador.echurch.feature.welfare.WelfareUiKt;

/** Single-argument lambda shared by several features, selected by class id. */
public final class DtoMapperDispatch implements p7.c_2 {
    /**
     * Chooses the branch on every call to invoke; because it is final, one instance always goes to
     * the same helper.
     */
    public final int $r8$classId;

    public DtoMapperDispatch(int i9) {
        // The id is not range-checked, so -1 or 99 is accepted here and sends every later call to
        // the welfare branch.
        this.$r8$classId = i9;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast in each case runs before its helper. An argument of the wrong type throws
        // ClassCastException there, and null passes the cast and reaches the helper. For example,
        // new DtoMapperDispatch(16) sends a VisitorItemDto to VisitorsScreenKt.visitorKey.
        switch (this.$r8$classId) {
            case 0:
                return QuizScreenKt.quizKey$lambda$42((QuizSummaryDto) obj);
            case 1:
                return SermonAiScreenKt.recentItemKey((SermonAiItemDto) obj);
            case 2:
                return SaveSermonNoteJob.renderParagraph$lambda$1((String) obj);
            case 3:
                return MainShellKt.MainShell$lambda$2((Boolean) obj);
            case 4:
                return ShopScreenKt.productKey((ShopProductDto) obj);
            case 5:
                return ShopScreenKt.spanSizeProvider((d0.k) obj);
            case 6:
                return EmojiCatalogue.hexOfCodePoint((Integer) obj);
            case 7:
                return StatusComposerContent2.statusKey((StatusDto) obj);
            case 8:
                return StatusReactionBarKt.applyFadeGraphicsLayer((P0.A_2) obj);
            case 9:
                return StatusComposables.statusKey((StatusDto) obj);
            case 10:
                return StatusViewerKt.unwrapCause((Throwable) obj);
            case 11:
                return StatusViewerKt.ignoreInt((Integer) obj);
            case 12:
                return QuizLaunchCoroutine.ignoreResult((O0.c_2) obj);
            case 13:
                return VisitorScheduleRepository.discardResult((org.veldador.echurch.core.network.NetworkTag) obj);
            case 14:
                return VisitorScheduleScreens.scheduleKey((VisitorScheduleDto) obj);
            case 15:
                return VisitorRepository.discardMeta((VisitorPageMeta) obj);
            case 16:
                return VisitorsScreenKt.visitorKey((VisitorItemDto) obj);
            case 17:
                return WebmailKt.recipientLabel((WmPerson) obj);
            case 18:
                return WebmailKt.messageKey((WmSummary) obj);
            case 19:
                return WebmailKt.createWebView((Context) obj);
            case 20:
                return WebmailViewModel.quoteLine((String) obj);
            case 21:
                return WeeklyOutlookUi.serviceItemKey((WeeklyOutlookServiceDto) obj);
            case 22:
                return WeeklyOutlookUi.noticeItemKey((WeeklyOutlookNoticeDto) obj);
            case 23:
                return WeeklyOutlookUi.weekItemKey((WeeklyOutlookSummaryDto) obj);
            // Catches 24, any higher id and any negative id, so a wrong id shows up as a
            // ClassCastException when the argument is not a WelfareItemDto.
            default:
                return WelfareUiKt.itemKey((WelfareItemDto) obj);
        }
    }
}
