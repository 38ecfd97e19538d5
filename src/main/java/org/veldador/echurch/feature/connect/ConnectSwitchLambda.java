/*
 * Two-argument function that re-runs one of two connect-screen composables, chosen by kind, with
 * the captured view model, index and mode.
 */
package org.veldador.echurch.feature.connect;

import p7.Function2;
import w0.Composer;

public final class ConnectSwitchLambda implements Function2 {
   public final ConnectViewModel viewModel;
   public final int index;
   public final int mode;
   public final int kind;

   public ConnectSwitchLambda(ConnectViewModel viewModel, int index, int mode, int kind) {
      super();
      this.kind = kind;
      this.viewModel = viewModel;
      this.index = index;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      // Kind 0 selects connectScreenInternalRecompose and every other value selects
      // connectContentRecompose. The first argument must be a Composer and the second an Integer,
      // or the casts throw.
      switch(kind) {
         case 0:
            return ConnectScreenKt.connectScreenInternalRecompose(viewModel, index, mode, (Composer)p0, (Integer)p1);
         default:
            return ConnectScreenKt.connectContentRecompose(viewModel, index, mode, (Composer)p0, (Integer)p1);
      }
   }
}
