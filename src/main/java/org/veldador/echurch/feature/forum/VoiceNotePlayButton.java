/*
 * Draws the play control for one voice-note attachment, choosing icon and label by comparing the
 * player's playing id with the attachment's id. A match shows Z4_2.b() with the label "Stop"; a
 * null or different id shows H0_2.c() with "Play voice note".
 */
package org.veldador.echurch.feature.forum;

import b5.Z4_2;

import org.veldador.echurch.core.network.ForumAttachmentDto;

public final class VoiceNotePlayButton implements p7.e_2 {
   final ForumAudioPlayer player;
   final ForumAttachmentDto attachment;

   public VoiceNotePlayButton(ForumAudioPlayer player, ForumAttachmentDto attachment) {
      super();
      this.player = player;
      this.attachment = attachment;
   }

   @Override
   public Object invoke(Object p0, Object changed) {
      this.invoke((w0.m_2)p0, ((Number)changed).intValue());
      return c7.A_2.a;
   }

   public final void invoke(w0.m_2 $composer, int $changed) {
      if (($changed & 3) != 2 || !((w0.p_2)$composer).E()) {
         Integer playingId = this.player.getPlayingId();
         int attachmentId = this.attachment.getId();
         // For example, playing id 12 with attachment id 12 gives the stop icon, while playing id
         // 5 or null gives the play icon.
         V0.f_2 icon = playingId == null || playingId.intValue() != attachmentId ? b5.H0_2.c() : Z4_2.b();
         // The playing id is read a second time for the label, so icon and label come from two
         // separate reads of the player.
         Integer currentPlayingId = this.player.getPlayingId();
         int currentAttachmentId = this.attachment.getId();
         String label = currentPlayingId == null || currentPlayingId.intValue() != currentAttachmentId ? "Play voice note" : "Stop";
         // Passes the i field of the value read for s0.S_2.a, with flags 0, unlike the 48 used by
         // the other icon contents.
         s0.V0_2.a(icon, label, null, ((s0.P_2)((w0.p_2)$composer).l(s0.S_2.a)).i, $composer, 0, 4);
      } else {
         ((w0.p_2)$composer).R();
      }
   }
}
