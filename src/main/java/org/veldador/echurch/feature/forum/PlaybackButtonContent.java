/*
 * Draws the playback button icon based on the player's current playing id: Z4_2.b() when the id is
 * exactly -1, otherwise H0_2.c(). The icon is labelled "Play back" and given the a field of the
 * value the composer returns for s0.S_2.a.
 */
package org.veldador.echurch.feature.forum;

import b5.Z4_2;

public final class PlaybackButtonContent implements p7.e_2 {
   final ForumAudioPlayer player;

   public PlaybackButtonContent(ForumAudioPlayer player) {
      super();
      this.player = player;
   }

   @Override
   public Object invoke(Object p0, Object changed) {
      this.invoke((w0.m_2)p0, ((Number)changed).intValue());
      return c7.A_2.a;
   }

   public final void invoke(w0.m_2 $composer, int $changed) {
      if (($changed & 3) != 2 || !((w0.p_2)$composer).E()) {
         Integer playingId = this.player.getPlayingId();
         V0.f_2 icon;
         // A null id and every id other than -1 take the else branch. For example, id 7 gives
         // H0_2.c() and id -1 gives Z4_2.b().
         if (playingId != null && playingId.intValue() == -1) {
            icon = Z4_2.b();
         } else {
            icon = b5.H0_2.c();
         }

         s0.V0_2.a(icon, "Play back", null, ((s0.P_2)((w0.p_2)$composer).l(s0.S_2.a)).a, $composer, 48, 4);
      } else {
         ((w0.p_2)$composer).R();
      }
   }
}
