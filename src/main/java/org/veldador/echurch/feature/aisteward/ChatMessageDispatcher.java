/*
 * Binds one set of arguments and, when invoked with a Composer and an Integer, forwards them to
 * one of three composables. Kind 0 calls AiStewardScreenKt.invokeMessageBubble and kind 1 calls
 * BibleClassComposables.bibleClassRow. Any other kind calls
 * ProfileAnalyticsKt.bindMemberAnalyticsSection.
 */
package org.veldador.echurch.feature.aisteward;

import org.veldador.echurch.core.network.AnalyticsDto;
import org.veldador.echurch.feature.bibleclasses.BibleClassComposables;
import org.veldador.echurch.feature.profile.ProfileAnalyticsKt;

import p7.Function0;
import p7.Function2;
import w0.Composer;

/* Re-invokes the composable selected by kind with its stored arguments. */
public final class ChatMessageDispatcher implements Function2 {
    /**
     * item and extra are untyped and are cast only inside invoke, so a value that does not fit its
     * kind's branch throws ClassCastException at invoke time, not at construction.
     */
    public final int kind;
    public final Object item;
    public final Object extra;
    public final boolean show;
    public final boolean force;
    public final int changed;
    public final int defaults;

    /**
     * General constructor in which the last int becomes kind. For example, new
     * ChatMessageDispatcher(msg, cb, true, false, c, d, 0) later calls invokeMessageBubble(msg,
     * cb, true, false, c, d, composer, n).
     */
    public ChatMessageDispatcher(Object obj, Object obj2, boolean z, boolean z2, int i, int i2, int i3) {
        this.kind = i3;
        this.item = obj;
        this.extra = obj2;
        this.show = z;
        this.force = z2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes kind at 1. The string goes to item and the Function0 goes to extra, matching the casts
     * that case 1 makes.
     */
    public ChatMessageDispatcher(String str, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.item = str;
        this.show = z;
        this.force = z2;
        this.extra = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 is cast straight to Integer, so the caller must box the int as an Integer
                // and not as another Number type.
                return AiStewardScreenKt.invokeMessageBubble((ChatMessage) this.item, (Function0) this.extra, this.show, this.force, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BibleClassComposables.bibleClassRow((String) this.item, this.show, this.force, (Function0) this.extra, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ProfileAnalyticsKt.bindMemberAnalyticsSection((AnalyticsDto) this.item, (I0.q_2) this.extra, this.show, this.force, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
