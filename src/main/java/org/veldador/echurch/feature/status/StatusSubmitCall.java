/*
 * Holds a context, a status, its media, a raw list, a count and a callback, so that a later
 * no-argument call can hand them all to StatusViewerKt.saveStatusMedia.
 */
package org.veldador.echurch.feature.status;

import android.content.Context;

import java.util.List;

import org.veldador.echurch.core.network.StatusDto;
import org.veldador.echurch.core.network.StatusMediaDto;

import p7.Function0;
import p7.Function1;

public final class StatusSubmitCall implements Function0 {
   public final Context context;
   public final StatusDto status;
   public final StatusMediaDto media;
   public final List items;
   public final int maxCount;
   public final Function1 callback;

   public StatusSubmitCall(Context context, StatusDto status, StatusMediaDto media, List items, int maxCount, Function1 callback) {
      this.context = context;
      this.status = status;
      this.media = media;
      this.items = items;
      this.maxCount = maxCount;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      return StatusViewerKt.saveStatusMedia(this.context, this.status, this.media, this.items, this.maxCount, this.callback);
   }
}
