/*
 * Stores the 31 values needed by HomeComposables.homeDashboard and calls it when invoked with a
 * Composer and a changed mask, passing all of them in field order and returning its result. The
 * object is built once with every value fixed. Each invocation reuses the same captured values,
 * and only the composer and the changed mask differ between runs.
 */
package org.veldador.echurch.feature.home;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.veldador.echurch.core.network.DashboardData;

public final class HomeDashboardLambda implements Function2 {
    public final List items;
    public final Function1 header;
    public final Function2 content;
    public final DashboardData dashboard;
    public final String title;
    public final String subtitle;
    public final String tag;
    /**
     * Boxed Long, so a missing timestamp can be held as null.
     */
    public final Long timestamp;
    public final boolean expanded;
    /**
     * onRefresh through onDismiss are seven consecutive Function0 values, and homeDashboard
     * receives them by position. Swapping two of them in the constructor or in invoke still
     * compiles but attaches each handler to a different slot.
     */
    public final Function0 onRefresh;
    public final Function0 onOpen;
    public final Function0 onSelect;
    public final Function0 onMore;
    public final Function0 onSettings;
    public final Function0 onShare;
    public final Function0 onDismiss;
    public final Function2 bodyContent;
    public final String actionLabel;
    public final boolean enabled;
    public final Function0 onAction;
    public final Function1 trailing;
    public final Function0 onDetail;
    public final int count;
    public final boolean loading;
    public final Function0 onRetry;
    public final String message;
    public final Function0 onClear;
    /**
     * These four ints are passed through unchanged after onClear; they are separate from the
     * changed argument of invoke, which comes last.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    public final int defaultBits;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing changedArg as Integer throws ClassCastException for other Number types and
        // NullPointerException for null.
        int changed = (Integer) changedArg;
        return HomeComposables.homeDashboard(items, header, content, dashboard, title, subtitle, tag, timestamp, expanded, onRefresh, onOpen, onSelect, onMore, onSettings, onShare, onDismiss, bodyContent, actionLabel, enabled, onAction, trailing, onDetail, count, loading, onRetry, message, onClear, changedBits, changedBits1, changedBits2, defaultBits, composer, changed);
    }

    /**
     * Takes its parameters in the same order that invoke passes them to homeDashboard, and stores
     * each one in the field of the same name.
     */
    public HomeDashboardLambda(List items, Function1 header, Function2 content, DashboardData dashboard, String title, String subtitle, String tag, Long timestamp, boolean expanded, Function0 onRefresh, Function0 onOpen, Function0 onSelect, Function0 onMore, Function0 onSettings, Function0 onShare, Function0 onDismiss, Function2 bodyContent, String actionLabel, boolean enabled, Function0 onAction, Function1 trailing, Function0 onDetail, int count, boolean loading, Function0 onRetry, String message, Function0 onClear, int changedBits, int changedBits1, int changedBits2, int defaultBits) {
        this.items = items;
        this.header = header;
        this.content = content;
        this.dashboard = dashboard;
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.timestamp = timestamp;
        this.expanded = expanded;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onMore = onMore;
        this.onSettings = onSettings;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.bodyContent = bodyContent;
        this.actionLabel = actionLabel;
        this.enabled = enabled;
        this.onAction = onAction;
        this.trailing = trailing;
        this.onDetail = onDetail;
        this.count = count;
        this.loading = loading;
        this.onRetry = onRetry;
        this.message = message;
        this.onClear = onClear;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }
}
