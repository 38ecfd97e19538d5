/*
 * Passes one organisation candidate's avatar URL and name, together with the number 40, to
 * PersonAvatarKt.PersonAvatar_osbwsH8 each time the composer runs it with a change mask. When the
 * skip condition holds, it ends the group without making that call.
 */
package org.veldador.echurch.feature.organisations;

import c7.Unit;
import org.veldador.echurch.core.network.OrganisationCandidateDto;
import p7.Function2;
import w0.Composer;
import w0.ComposerImpl;

public final class CandidateAvatar implements Function2 {
   /**
    * Captured at construction; getAvatarUrl and getName are read again on each composition that is
    * not skipped.
    */
   final OrganisationCandidateDto candidate;

   @Override
   public Object invoke(Object p0, Object p1) {
      // The untyped Function2 entry casts the composer, unboxes the flags with intValue,
      // delegates, and returns Unit.
      this.invoke((Composer)p0, ((Number)p1).intValue());
      return Unit.INSTANCE;
   }

   /**
    * Example: $changed 6 gives 6 & 3 = 2, so the body is skipped only if the composer is skipping;
    * $changed 1 gives 1 and always composes.
    */
   public final void invoke(Composer $composer, int $changed) {
      // Compose the content unless this group can be skipped
      if ((($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping())) {
         org.veldador.echurch.core.designsystem.PersonAvatarKt.PersonAvatar_osbwsH8(this.candidate.getAvatarUrl(), this.candidate.getName(), 40, null, null, null, $composer, 384, 56);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }

   }

   public CandidateAvatar(OrganisationCandidateDto candidate) {
      this.candidate = candidate;
   }
}
