/*
 * Dispatches a one-argument call to one of four unrelated handlers chosen by selector, keeping
 * each handler's five inputs in shared Object fields that invoke casts back. Selector 0, set by
 * the typed constructor, starts a speech recognizer effect; 1 fills the manager's editor list; 2
 * picks a status ring colour; any other value binds an ExoPlayer effect. The field names fit only
 * the speech case, so for the other selectors the fields hold whatever the generic constructor
 * received, in parameter order.
 */
package org.veldador.echurch.feature.forum;

import android.content.Context;
import android.speech.SpeechRecognizer;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import org.veldador.echurch.core.data.DataMarker;
import org.veldador.echurch.core.network.StatusDto;
import org.veldador.echurch.feature.manage.ManagerComponents;
import org.veldador.echurch.feature.manage.ManagerViewModel;
import org.veldador.echurch.feature.status.StatusComposables;
import org.veldador.echurch.feature.status.StatusViewerKt;

public final class ForumActionDispatcher implements p7.c_2 {
   public final int selector;
   public final Object recognizer;
   public final Object first;
   public final Object context;
   public final Object second;
   public final Object last;

   public ForumActionDispatcher(SpeechRecognizer recognizer, w0.Y_2 first, String context, w0.Y_2 second, p7.c_2 last) {
      super();
      this.selector = 0;
      this.recognizer = recognizer;
      this.first = first;
      this.context = context;
      this.second = second;
      this.last = last;
   }

   /**
    * This constructor takes second before context, the reverse of the typed constructor's
    * parameter order, so callers must follow this order.
    */
   public ForumActionDispatcher(Object recognizer, Object first, Object second, Object context, Object last, int selector) {
      super();
      this.selector = selector;
      this.recognizer = recognizer;
      this.first = first;
      this.second = second;
      this.context = context;
      this.last = last;
   }

   @Override
   public final Object invoke(Object p0) {
      return switch (this.selector) {
         // In this branch, context holds the String argument, not an Android Context.
         case 0 -> DictationMicKt.createRecognizerEffect(
            (SpeechRecognizer)this.recognizer, (w0.Y_2)this.first, (String)this.context, (w0.Y_2)this.second, (p7.c_2)this.last, (w0.F_2)p0
         );
         case 1 -> ManagerComponents.populateEditorList(
            (List)this.recognizer,
            (List)this.first,
            (DataMarker)this.second,
            (String)this.context,
            (ManagerViewModel)this.last,
            (c0.q_2)p0
         );
         // Here the single argument arrives boxed and is cast to Integer.
         case 2 -> StatusComposables.selectRingColor((List)this.recognizer, (p7.e_2)this.first, (StatusDto)this.second, (P0.S_2)this.context, (P0.D_2)this.last, (Integer)p0);
         // Every selector other than 0, 1 or 2 lands here, so an unexpected value casts recognizer
         // to ExoPlayer and the other fields to this branch's types.
         default -> StatusViewerKt.bindPlayerEffect(
            (ExoPlayer)this.recognizer, (w0.Y_2)this.first, (w0.Y_2)this.second, (Context)this.context, (w0.Y_2)this.last, (w0.F_2)p0
         );
      };
   }
}
