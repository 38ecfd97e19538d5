/*
 * Content for a member entry that carries one member, a label, an enabled flag, two callbacks and
 * an index. On invocation it hands all of them, plus the composer and change flags, to
 * OrganisationComposables.confirmRemoveEntry when $r8$classId is 0, or to confirmRemoveAction for
 * any other id, and returns that call's result.
 */
package org.veldador.echurch.feature.organisations;

import org.veldador.echurch.core.network.OrganisationMemberDto;
import p7.Function0;
import p7.Function2;
import w0.Composer;

public final class OrganisationMemberContent implements Function2 {
   public final int $r8$classId;
   public final OrganisationMemberDto member;
   public final String label;
   public final boolean enabled;
   public final Function0 onPrimary;
   public final Function0 onSecondary;
   /**
    * Passed through unchanged to whichever OrganisationComposables method runs.
    */
   public final int index;

   @Override
   public final Object invoke(Object p0, Object p1) {
      // The class id selects which of the two merged lambdas runs
      switch(this.$r8$classId) {
      case 0:
         Composer $composer = (Composer)p0;
         // Unboxing by cast means p1 must be an Integer; another Number subclass throws
         // ClassCastException, unlike the intValue calls in the other content classes.
         int $changed = (Integer)p1;
         return OrganisationComposables.confirmRemoveEntry(this.member, this.label, this.enabled, this.onPrimary, this.onSecondary, this.index, $composer, $changed);
      default:
         Composer composer = (Composer)p0;
         int changed = (Integer)p1;
         return OrganisationComposables.confirmRemoveAction(this.member, this.label, this.enabled, this.onPrimary, this.onSecondary, this.index, composer, changed);
      }
   }

   public OrganisationMemberContent(OrganisationMemberDto member, String label, boolean enabled, Function0 onPrimary, Function0 onSecondary, int index, int classId) {
      this.$r8$classId = classId;
      this.member = member;
      this.label = label;
      this.enabled = enabled;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.index = index;
   }
}
