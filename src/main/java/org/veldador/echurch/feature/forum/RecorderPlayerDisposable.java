package org.veldador.echurch.feature.forum;

public final class RecorderPlayerDisposable implements w0.E_2 {
   final VoiceRecorder recorder;
   final ForumAudioPlayer player;

   public RecorderPlayerDisposable(VoiceRecorder recorder, ForumAudioPlayer player) {
      super();
      this.recorder = recorder;
      this.player = player;
   }

   @Override
   public void dispose() {
      this.recorder.cancel();
      this.player.stop();
   }
}
