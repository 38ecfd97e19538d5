/*
 * Bundles the arguments for one of three list builders so they can run later as a one-argument
 * function that receives a c0.q_2. The kind picks the builder, and the builder's result is
 * returned unchanged. The two constructors fill the shared fields in different orders, and each
 * case casts the fields back to the types its builder expects.
 */
package org.veldador.echurch.core.designsystem;

import A7.B_2;

import java.util.List;

import org.veldador.echurch.core.network.LeadershipSeatDto;
import org.veldador.echurch.core.network.OrganisationSeatDto;
import org.veldador.echurch.feature.bibleclasses.SeatPickerSheetContent;
import org.veldador.echurch.feature.bibleclasses.LeadershipRole;
import org.veldador.echurch.feature.organisations.OfficeRole;
import org.veldador.echurch.feature.organisations.SeatPickerSheet;

import s0.V2_2;

public final class DispatchFunction implements p7.c_2 {
   public final Object first;
   public final List list;
   public final w0.Y_2 scope;
   public final p7.c_2 callback;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int kind;

   /**
    * Stores third as an Enum and fourth as a String, which matches the casts in cases 1 and 2,
    * where third becomes a LeadershipRole or an OfficeRole.
    */
   public DispatchFunction(Object first, List list, w0.Y_2 scope, p7.c_2 callback, Object second, Enum third, String fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.list = list;
      this.scope = scope;
      this.callback = callback;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Always sets kind 0. This is the only layout in which first holds an Integer and third a V2_2,
    * as the case 0 casts require.
    */
   public DispatchFunction(List list, Integer first, p7.c_2 callback, B_2 second, V2_2 third, w0.Y_2 scope, w0.Y_2 fourth) {
      this.kind = 0;
      this.list = list;
      this.first = first;
      this.callback = callback;
      this.second = second;
      this.third = third;
      this.scope = scope;
      this.fourth = fourth;
   }

   // The kind chosen at construction selects which list builder receives the lazy list scope.
   @Override
   public final Object invoke(Object it) {
      final Object result;
      switch (this.kind) {
         case 0:
            result = MemberPickerSheet.buildResultsList(this.list, (Integer)this.first, this.callback, (B_2)this.second, (V2_2)this.third, this.scope, (w0.Y_2)this.fourth, (c0.q_2) it);
            break;
         case 1:
            result = SeatPickerSheetContent.buildCandidateList((LeadershipSeatDto)this.first, this.list, this.scope, this.callback, (LeadershipSeatDto)this.second, (LeadershipRole)this.third, (String)this.fourth, (c0.q_2) it);
            break;
         // Every kind other than 0 and 1 builds the organisation seat list.
         default:
            result = SeatPickerSheet.buildCandidateList((OrganisationSeatDto)this.first, this.list, this.scope, this.callback, (OrganisationSeatDto)this.second, (OfficeRole)this.third, (String)this.fourth, (c0.q_2) it);
      }

      return result;
   }
}
