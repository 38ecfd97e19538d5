/*
 * Disposal handle that cancels the voice recorder and then stops the audio player.
 */
package org.veldador.echurch.feature.forum;

import androidx.compose.runtime.DisposableEffectResult;

public final class RecorderPlayerDisposable implements DisposableEffectResult {
   final VoiceRecorder recorder;
   final ForumAudioPlayer player;

   public RecorderPlayerDisposable(VoiceRecorder recorder, ForumAudioPlayer player) {
      super();
      this.recorder = recorder;
      this.player = player;
   }

   @Override
   public void dispose() {
      // Cancel runs before stop, so if cancel throws, the player is not stopped.
      this.recorder.cancel();
      this.player.stop();
   }
}
