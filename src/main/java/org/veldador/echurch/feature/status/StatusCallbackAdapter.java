/*
 * One-argument callback adapter shared across the status, weekly outlook and welfare features. It
 * holds an untyped owner and a kind, and on invoke it casts the owner and the argument to the
 * types that kind expects before delegating. Kinds 0 to 3 go to emoji picker error handling,
 * player view creation, outlook activity keys and outlook list content; any other kind goes to the
 * welfare recorder effect.
 */
package org.veldador.echurch.feature.status;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

import org.veldador.echurch.core.network.WeeklyOutlookActivityDto;
import org.veldador.echurch.feature.forum.VoiceRecorder;
import org.veldador.echurch.feature.weeklyoutlook.OutlookDay;
import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi;
import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookViewModel;
import org.veldador.echurch.feature.welfare.WelfareUiKt;

public final class StatusCallbackAdapter implements Function1 {
    public final Object owner;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // The owner is cast separately in each branch, so a mismatched kind and owner pair fails
        // with ClassCastException only when invoked, not at construction.
        switch (this.kind) {
            case 0:
                return EmojiPickerSheetContent.onEmojiPickerError((w0.S0_2) this.owner, (Throwable) obj);
            case 1:
                return StatusViewerKt.createPlayerView((ExoPlayer) this.owner, (Context) obj);
            case 2:
                return WeeklyOutlookUi.activityItemKey((OutlookDay) this.owner, (WeeklyOutlookActivityDto) obj);
            case 3:
                return WeeklyOutlookUi.listPaneContent((WeeklyOutlookViewModel) this.owner, (c0.q_2) obj);
            default:
                return WelfareUiKt.createRecorderEffect((VoiceRecorder) this.owner, (w0.F_2) obj);
        }
    }

    /**
     * Here the kind is the first parameter and the owner the second, the reverse of
     * ShopCallbackAdapter, where the kind comes last.
     */
    public StatusCallbackAdapter(int ordinal, Object owner) {
        this.kind = ordinal;
        this.owner = owner;
    }
}
