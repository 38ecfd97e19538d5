/*
 * Runs when its w0.E_2 owner calls dispose(). It first detaches the VideoPlaybackListener, then
 * works through the L2.B_2 player's release steps inline. It logs the player's identity hash and
 * module list under the tag "ExoPlayerImpl". It frees the Android objects it holds: an AudioTrack
 * below SDK 21, the spatializer listener from SDK 32, and the output Surface. It also drops the
 * analytics entry from the bandwidth listener list and clears the track selector's a and b
 * references.
 */
package org.veldador.echurch.feature.status;

import android.media.AudioTrack;
import android.media.Spatializer;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayerDisposer implements w0.E_2 {
    final ExoPlayer player;
    final VideoPlaybackListener listener;

    public ExoPlayerDisposer(ExoPlayer exoPlayer, VideoPlaybackListener videoPlaybackListener) {
        this.player = exoPlayer;
        this.listener = videoPlaybackListener;
    }

    @Override // w0.E_2
    public void dispose() {
        ExoPlayer exoPlayer = this.player;
        VideoPlaybackListener playbackListener = this.listener;
        ((L2.B_2) exoPlayer).l0(playbackListener);
        // Stop listening, then release the player and everything it holds.
        L2.B_2 playerImpl = (L2.B_2) this.player;
        playerImpl.getClass();
        // The identity hash is written in hex, e.g. 255 becomes "ff", followed by bracketed
        // fields.
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(playerImpl)))
                .append(" [AndroidXMedia3/1.4.1] [").append(F2.F_2.e).append("] [");
        HashSet registeredModules = C2.G_2.a;
        String modules;
        synchronized (C2.G_2.class) {
            modules = C2.G_2.b;
        }
        F2.b_2.q("ExoPlayerImpl", builder.append(modules).append("]").toString());
        playerImpl.x0();
        int sdkInt = F2.F_2.a;
        // AudioTrack.release runs only below SDK 21; on newer levels D0 is left untouched here.
        if (sdkInt < 21) {
            AudioTrack track = playerImpl.D0;
            if (track != null) {
                track.release();
                playerImpl.D0 = null;
            }
        }
        playerImpl.o0.j();
        playerImpl.q0.getClass();
        playerImpl.r0.getClass();
        L2.c_2 audioFocusManager = playerImpl.p0;
        audioFocusManager.c = null;
        audioFocusManager.a();
        audioFocusManager.b(0);
        L2.G_2 internalPlayer = playerImpl.Y;
        boolean released;
        // If n0 is already true or thread X is no longer alive, released is simply true; otherwise
        // e(7) is sent, j0 runs with i0, and released takes whatever n0 holds afterwards.
        synchronized (internalPlayer) {
            if (!internalPlayer.n0 && internalPlayer.X.getThread().isAlive()) {
                internalPlayer.V.e(7);
                internalPlayer.j0(new L2.m_2(1, internalPlayer), internalPlayer.i0);
                released = internalPlayer.n0;
            } else {
                released = true;
            }
        }
        // Event 10 with a new A6.b_2(11) is queued on Z only when released stayed false, and
        // always before Z.d() runs.
        if (!released) {
            playerImpl.Z.e(10, new A6.b_2(11));
        }
        playerImpl.Z.d();
        playerImpl.W.a.removeCallbacksAndMessages(null);
        V2.d_2 bandwidthMeter = playerImpl.h0;
        M2.e_2 analytics = playerImpl.f0;
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) ((V2.g_2) bandwidthMeter).b.P;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing inside the loop does not
        // throw ConcurrentModificationException; every entry whose b is f0 is marked c = true and
        // removed, duplicates included.
        for (V2.c_2 entry : (CopyOnWriteArrayList<V2.c_2>) listeners) {
            if (entry.b == analytics) {
                entry.c = true;
                listeners.remove(entry);
            }
        }
        L2.V_2 playbackInfo = playerImpl.Y0;
        // a() is applied only when p is set; the g(1) and b(...) steps that follow run in every
        // case.
        if (playbackInfo.p) {
            playerImpl.Y0 = playbackInfo.a();
        }
        L2.V_2 idleInfo = playerImpl.Y0.g(1);
        playerImpl.Y0 = idleInfo;
        L2.V_2 resetInfo = idleInfo.b(idleInfo.b);
        playerImpl.Y0 = resetInfo;
        // q is copied from s and r is zeroed, e.g. s of 5000 leaves q at 5000 and r at 0.
        resetInfo.q = resetInfo.s;
        playerImpl.Y0.r = 0L;
        M2.e_2 analyticsCollector = playerImpl.f0;
        F2.A_2 handler = analyticsCollector.V;
        F2.b_2.j(handler);
        handler.c(new B.N_2(22, analyticsCollector));
        U2.o_2 trackSelector = (U2.o_2) playerImpl.V;
        Object lock = trackSelector.c;
        // Spatializer exists only from SDK 32. The listener is removed only when both it and its
        // Handler are non-null. Both fields are then nulled, so a later pass finds nothing to
        // remove.
        synchronized (lock) {
            if (sdkInt >= 32) {
                G6.j_2 spatializerWrapper = trackSelector.h;
                if (spatializerWrapper != null) {
                    U2.j_2 stateListener = (U2.j_2) spatializerWrapper.d;
                    if (stateListener != null && (Handler) spatializerWrapper.c != null) {
                        ((Spatializer) spatializerWrapper.b).removeOnSpatializerStateChangedListener(stateListener);
                        ((Handler) spatializerWrapper.c).removeCallbacksAndMessages(null);
                        spatializerWrapper.c = null;
                        spatializerWrapper.d = null;
                    }
                }
            }
        }
        trackSelector.a = null;
        trackSelector.b = null;
        playerImpl.m0();
        Surface surface = playerImpl.F0;
        // F0 is cleared after release, so a later check sees null and the same Surface is not
        // released twice.
        if (surface != null) {
            surface.release();
            playerImpl.F0 = null;
        }
        // T0 is handed to U0.c() only while V0 is true, and V0 is reset so this step cannot repeat
        // for the same flag.
        if (playerImpl.V0) {
            C2.W_2 priorityTaskManager = playerImpl.U0;
            priorityTaskManager.getClass();
            priorityTaskManager.c(playerImpl.T0);
            playerImpl.V0 = false;
        }
        playerImpl.Q0 = E2.c_2.b;
    }
}
