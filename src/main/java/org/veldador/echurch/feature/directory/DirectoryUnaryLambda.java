/*
 * Two-argument function that captures an action, an ElectionsViewModel and two ints, and re-runs
 * one of two elections screens with them plus the Composer and change flags.
 */
package org.veldador.echurch.feature.directory;

import p7.Function0;
import p7.Function2;
import w0.Composer;

public final class DirectoryUnaryLambda implements Function2 {
   public final ElectionsViewModel target;
   public final int flags;
   public final int count;
   public final Function0 action;
   public final int kind;

   public DirectoryUnaryLambda(Function0 action, ElectionsViewModel target, int flags, int count, int kind) {
      super();
      this.kind = kind;
      this.action = action;
      this.target = target;
      this.flags = flags;
      this.count = count;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      // Kind 0 selects electionsScreenRecompose and any other value selects
      // electionsScreenWithBackRecompose. Both take the same arguments in the same order.
      switch(kind) {
         case 0:
            return DirectoryKt.electionsScreenRecompose(action, target, flags, count, (Composer)p0, (Integer)p1);
         default:
            return DirectoryKt.electionsScreenWithBackRecompose(action, target, flags, count, (Composer)p0, (Integer)p1);
      }
   }
}
