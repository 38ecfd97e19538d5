/*
 * No-argument action that runs StatusViewerKt.shareStatusAndHandle with values captured at
 * construction: a context, an A7.B_2 value, a status, a media object, an open callback, the video
 * cache and three w0.Y_2 state holders. invoke returns that function's result as is, so the caller
 * receives whatever it produces.
 */
package org.veldador.echurch.feature.status;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.veldador.echurch.core.media.StatusVideoCache;
import org.veldador.echurch.core.network.StatusDto;
import org.veldador.echurch.core.network.StatusMediaDto;

public final class StatusMediaPlayback implements Function0 {
    public final Context context;
    public final A7.B_2 session;
    public final StatusDto status;
    public final StatusMediaDto media;
    public final Function1 onOpen;
    public final StatusVideoCache player;
    public final w0.Y_2 mediaState;
    public final w0.Y_2 captionState;
    public final w0.Y_2 playState;

    @Override
    public final Object invoke() {
        return StatusViewerKt.shareStatusAndHandle(this.context, this.session, this.status, this.media, this.onOpen, this.player, this.mediaState, this.captionState, this.playState);
    }

    /**
     * The arguments are stored and later forwarded in the order shareStatusAndHandle receives
     * them. The three w0.Y_2 states must therefore be passed as media, caption and play state, in
     * that order.
     */
    public StatusMediaPlayback(Context context, A7.B_2 session, StatusDto statusDto, StatusMediaDto statusMediaDto, Function1 function1, StatusVideoCache statusVideoCache, w0.Y_2 mediaState, w0.Y_2 captionState, w0.Y_2 playState) {
        this.context = context;
        this.session = session;
        this.status = statusDto;
        this.media = statusMediaDto;
        this.onOpen = function1;
        this.player = statusVideoCache;
        this.mediaState = mediaState;
        this.captionState = captionState;
        this.playState = playState;
    }
}
