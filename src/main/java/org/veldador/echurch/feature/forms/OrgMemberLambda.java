/*
 * Serves two callers through one two-argument invoke. The first constructor sets selector 0 and
 * drives FormScreenComposables.dropdownField with a string, a list and a one-argument callback.
 * The second sets selector 1 and drives OrganisationComposables.memberRowEntry with a member DTO
 * and two no-argument callbacks. The fields are typed Object so both shapes share storage, and
 * invoke casts them back according to selector.
 */
package org.veldador.echurch.feature.forms;

import java.util.List;

import org.veldador.echurch.core.network.OrganisationMemberDto;
import org.veldador.echurch.feature.organisations.OrganisationComposables;

public final class OrgMemberLambda implements p7.e_2 {
   public final int selector;
   public final Object payload;
   public final Object items;
   public final boolean isFirst;
   public final boolean isLast;
   /**
    * Declared as c7.e_2 but filled from p7.c_2 or p7.a_2 values; invoke casts it to whichever of
    * those its selector expects.
    */
   public final c7.e_2 action;
   public final int changed;

   public OrgMemberLambda(String payload, List items, boolean isFirst, boolean isLast, p7.c_2 action, int changed) {
      super();
      this.selector = 0;
      this.payload = payload;
      this.items = items;
      this.isFirst = isFirst;
      this.isLast = isLast;
      this.action = action;
      this.changed = changed;
   }

   public OrgMemberLambda(OrganisationMemberDto payload, boolean isFirst, boolean isLast, p7.a_2 items, p7.a_2 action, int changed) {
      super();
      this.selector = 1;
      this.payload = payload;
      this.isFirst = isFirst;
      this.isLast = isLast;
      // In this shape, items holds a no-argument callback rather than a list.
      this.items = items;
      this.action = action;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p0, Object changed) {
      // Only selector 0 reaches dropdownField; any other value takes the member-row branch.
      return switch (this.selector) {
         case 0 -> FormScreenComposables.dropdownField((String)this.payload, (List)this.items, this.isFirst, this.isLast, (p7.c_2)this.action, this.changed, (w0.m_2)p0, (Integer)changed);
         default -> OrganisationComposables.memberRowEntry((OrganisationMemberDto)this.payload, this.isFirst, this.isLast, (p7.a_2)this.items, (p7.a_2)this.action, this.changed, (w0.m_2)p0, (Integer)changed);
      };
   }
}
