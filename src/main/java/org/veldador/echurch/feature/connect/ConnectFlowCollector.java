/*
 * Applies each connect payload from a flow to ConnectViewModel. It consumes the pending connect,
 * copies any non-blank server and code into the view model, and starts a connection only when a
 * non-blank code is present. Null payloads are ignored. Nothing here suspends: emit returns Unit
 * directly.
 */
package org.veldador.echurch.feature.connect;

import c7.Unit;
import D7.FlowCollector;
import app.connect.ConnectPayload;
import g7.Continuation;
import x7.StringsKt;

public final class ConnectFlowCollector implements FlowCollector {
   final ConnectViewModel connectViewModel;

   public ConnectFlowCollector(ConnectViewModel connectViewModel) {
      super();
      this.connectViewModel = connectViewModel;
   }

   @Override
   public Object emit(Object value, Continuation $completion) {
      return emit((ConnectPayload) value, $completion);
   }

   public final Object emit(ConnectPayload it, Continuation<? super Unit> $completion) {
      Unit result;
      if (it == null) {
         result = Unit.INSTANCE;
      } else {
         // Consumed before any field is applied, even when the server and code both turn out
         // blank.
         connectViewModel.pendingConnect.consume();
         String server = it.getServer();
         String nonBlankServer;
         if (server != null) {
            if (StringsKt.isBlank(server)) {
               nonBlankServer = null;
            } else {
               nonBlankServer = server;
            }

            if (nonBlankServer != null) {
               connectViewModel.onServerChange(nonBlankServer);
            }
         }

         String code = it.getCode();
         String nonBlankCode;
         if (code != null) {
            if (StringsKt.isBlank(code)) {
               nonBlankCode = null;
            } else {
               nonBlankCode = code;
            }

            if (nonBlankCode != null) {
               connectViewModel.onCodeChange(nonBlankCode);
            }
         }

         // Code is read again instead of reusing nonBlankCode. For example, server "  " with code
         // "ABC" updates only the code and then connects, while server "x" with no code updates
         // the server without connecting.
         String latestCode = it.getCode();
         if (latestCode != null && !StringsKt.isBlank(latestCode)) {
            connectViewModel.connect();
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
