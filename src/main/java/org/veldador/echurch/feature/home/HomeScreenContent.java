/*
 * Composable content lambda that carries the home screen's dashboard data, counters, callbacks and
 * MutableState holders, and adds no logic of its own. Its body builds a new DashboardContentScreen
 * from every captured value. It hands that screen, together with the constant -457126776 and the
 * composer, to ComposableLambdaKt.b, and passes the result to ComponentsKt.AmbientBackground. The
 * state holders themselves are shared, not their values, so writes made downstream are seen by
 * whoever created them. The field order, the constructor parameter order and the
 * DashboardContentScreen argument order all differ, so any change has to keep the three lists in
 * step.
 */
package org.veldador.echurch.feature.home;

import java.util.List;

import A7.CoroutineScope;

import c7.Unit;

import org.veldador.echurch.core.designsystem.ComponentsKt;
import org.veldador.echurch.core.network.BirthdayDto;
import org.veldador.echurch.core.network.DashboardData;
import org.veldador.echurch.core.network.StatusDto;

import E0.ComposableLambdaKt;

import p7.Function0;
import p7.Function1;
import p7.Function2;

import s0.ColorScheme;
import s0.DrawerState;

import w0.Composer;
import w0.ComposerImpl;
import w0.MutableState;

public final class HomeScreenContent implements Function2 {
    final String $wishResult;
    final DashboardData $data;
    final int $unread;
    final CoroutineScope $scope;
    final DrawerState $drawerState;
    final Function0 $onForum;
    final Function0 $onNotificationsSeen;
    final Function0 $onProfile;
    final boolean $isRefreshing;
    final Function0 $onRefresh;
    final List<StatusDto> $statuses;
    final Function1 $onOpenStatus;
    final Function2 $isStatusSeen;
    final String $currency;
    final double $thisMonth;
    final Function0 $onGive;
    final List<BirthdayDto> $birthdayList;
    final String $birthdayTitle;
    final Long $updatedAt;
    final ColorScheme $scheme;
    final String $dateText;
    final double $thisWeek;
    final String $churchName;
    final String $churchLogoUrl;
    final Function0 $onEvents;
    /**
     * Twelve MutableState holders are passed on as holders, so DashboardContentScreen can both
     * read and write them.
     */
    final MutableState $placeholderSection$delegate;
    final MutableState $memberFormUuid$delegate;
    final MutableState $stewardPrompt$delegate;
    final MutableState $stewardMoment$delegate;
    final MutableState $diaryPrompt$delegate;
    final MutableState $blogPostId$delegate;
    final MutableState $devotionalId$delegate;
    final MutableState $chatConversationId$delegate;
    final MutableState $detailUuid$delegate;
    final MutableState $memberFormOpen$delegate;
    final MutableState $chatMemberUuid$delegate;
    final MutableState $wishTarget$delegate;
    final boolean $wishSending;
    final Function2 $onWish;
    final Function0 $onClearWish;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two flag bits equal 2 and E() is true, R() is called and no new screen is
        // built.
        if ((i & 3) == 2) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.E()) {
                composer2.R();
                return;
            }
        }
        // A new DashboardContentScreen is created on every run of this body. Its argument order
        // (placeholderSection after onRefresh, wishTarget after detailUuid, member-form and chat
        // holders near the end) must match that constructor. Many parameters share a type, so a
        // swap would still compile.
        ComponentsKt.AmbientBackground(null, ComposableLambdaKt.b(-457126776, new DashboardContentScreen(this.$wishResult, this.$data, this.$unread, this.$scope, this.$drawerState, this.$onForum, this.$onNotificationsSeen, this.$onProfile, this.$isRefreshing, this.$onRefresh, this.$placeholderSection$delegate, this.$statuses, this.$onOpenStatus, this.$isStatusSeen, this.$currency, this.$thisMonth, this.$onGive, this.$birthdayList, this.$birthdayTitle, this.$updatedAt, this.$scheme, this.$dateText, this.$stewardPrompt$delegate, this.$stewardMoment$delegate, this.$diaryPrompt$delegate, this.$blogPostId$delegate, this.$devotionalId$delegate, this.$detailUuid$delegate, this.$wishTarget$delegate, this.$thisWeek, this.$churchName, this.$churchLogoUrl, this.$onEvents, this.$memberFormUuid$delegate, this.$memberFormOpen$delegate, this.$chatConversationId$delegate, this.$chatMemberUuid$delegate, this.$wishSending, this.$onWish, this.$onClearWish), composer), composer, 48, 1);
    }

    /**
     * Positional constructor with seven Function0, two double, six String and twelve MutableState
     * parameters. The assignments below are the only record of which argument lands in which
     * field.
     */
    public HomeScreenContent(String str, DashboardData dashboardData, int i, CoroutineScope coroutineScope, DrawerState drawerState, Function0 function0, Function0 function02, Function0 function03, boolean z, Function0 function04, MutableState composeState, List<StatusDto> list, Function1 function1, Function2 function2, String str2, double d, Function0 function05, List<BirthdayDto> list2, String str3, Long l, ColorScheme colorScheme, String str4, MutableState composeState2, MutableState composeState3, MutableState composeState4, MutableState composeState5, MutableState composeState6, MutableState composeState7, MutableState composeState8, double d2, String str5, String str6, Function0 function06, MutableState composeState9, MutableState composeState10, MutableState composeState11, MutableState composeState12, boolean z2, Function2 function22, Function0 function07) {
        this.$wishResult = str;
        this.$data = dashboardData;
        this.$unread = i;
        this.$scope = coroutineScope;
        this.$drawerState = drawerState;
        this.$onForum = function0;
        this.$onNotificationsSeen = function02;
        this.$onProfile = function03;
        this.$isRefreshing = z;
        this.$onRefresh = function04;
        // composeState is the placeholder-section holder. composeState2 to composeState8 become
        // stewardPrompt, stewardMoment, diaryPrompt, blogPostId, devotionalId, detailUuid and
        // wishTarget. Callers must pass them in exactly this order.
        this.$placeholderSection$delegate = composeState;
        this.$statuses = list;
        this.$onOpenStatus = function1;
        this.$isStatusSeen = function2;
        this.$currency = str2;
        // d is stored as $thisMonth, and the later d2 as $thisWeek. Both are doubles, so swapping
        // them at a call site would not be caught by the compiler.
        this.$thisMonth = d;
        this.$onGive = function05;
        this.$birthdayList = list2;
        this.$birthdayTitle = str3;
        // $updatedAt is a boxed Long that may be null. It is forwarded unchanged.
        this.$updatedAt = l;
        this.$scheme = colorScheme;
        this.$dateText = str4;
        this.$stewardPrompt$delegate = composeState2;
        this.$stewardMoment$delegate = composeState3;
        this.$diaryPrompt$delegate = composeState4;
        this.$blogPostId$delegate = composeState5;
        this.$devotionalId$delegate = composeState6;
        this.$detailUuid$delegate = composeState7;
        this.$wishTarget$delegate = composeState8;
        this.$thisWeek = d2;
        this.$churchName = str5;
        this.$churchLogoUrl = str6;
        this.$onEvents = function06;
        // composeState9 to composeState12 become memberFormUuid, memberFormOpen,
        // chatConversationId and chatMemberUuid, in that order.
        this.$memberFormUuid$delegate = composeState9;
        this.$memberFormOpen$delegate = composeState10;
        this.$chatConversationId$delegate = composeState11;
        this.$chatMemberUuid$delegate = composeState12;
        this.$wishSending = z2;
        this.$onWish = function22;
        this.$onClearWish = function07;
    }
}
