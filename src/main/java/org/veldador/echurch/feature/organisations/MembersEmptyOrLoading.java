/*
 * Chooses between two bodies by the view model's openLoading flag. While the flag is true it calls
 * ProgressIndicatorKt.a. Otherwise it calls TextKt.b with a fixed no-members message, a colour
 * from the consumed ColorScheme and a TextStyle from the consumed Typography. Each branch sits in
 * its own replace group with a distinct key, so the composer can tell the two bodies apart when
 * the flag flips.
 */
package org.veldador.echurch.feature.organisations;

import c7.Unit;
import p7.Function2;
import app.text.style.TextStyle;
import s0.ColorScheme;
import s0.ColorSchemeKt;
import s0.ProgressIndicatorKt;
import s0.TextKt;
import s0.Typography;
import s0.TypographyKt;
import w0.Composer;
import w0.ComposerImpl;

public final class MembersEmptyOrLoading implements Function2 {
   /**
    * The flag is read from this view model on every composition that is not skipped.
    */
   final OrganisationsViewModel viewModel;

   @Override
   public Object invoke(Object p0, Object p1) {
      this.invoke((Composer)p0, ((Number)p1).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Compose the content unless this group can be skipped
      if ((($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping())) {
         // A recomposition after the flag changes takes the other branch, because nothing is
         // cached here.
         if (this.viewModel.getOpenLoading()) {
            ((ComposerImpl)$composer).startReplaceGroup(1732393640);
            ProgressIndicatorKt.a(0.0F, 0, 0, 31, 0L, 0L, null, $composer);
            ((ComposerImpl)$composer).end(false);
         } else {
            ((ComposerImpl)$composer).startReplaceGroup(1732464103);
            // The style is field k of the Typography consumed from the composer, so it follows
            // whatever typography is provided above this content.
            TextStyle bodyStyle = ((Typography)((ComposerImpl)$composer).consume(TypographyKt.a)).k;
            String text = "No members in this organisation yet.";
            // The colour passed below is field s of this consumed ColorScheme.
            ColorScheme scheme = (ColorScheme)((ComposerImpl)$composer).consume(ColorSchemeKt.a);
            TextKt.b(text, null, scheme.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 6, 0, 65530);
            ((ComposerImpl)$composer).end(false);
         }

      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }
   }

   public MembersEmptyOrLoading(OrganisationsViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
