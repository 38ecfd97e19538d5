/*
 * Singleton that passes the fixed hint "Search members by name, email or phone" to TextKt.b. It
 * holds no state, so every caller can share INSTANCE.
 */
package org.veldador.echurch.feature.manage;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class SearchHintContent implements Function2 {
   public static final SearchHintContent INSTANCE = new SearchHintContent();

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.a;
   }

   public final void invoke(Composer composer, int changed) {
      // The hint is passed on unless changed & 3 is 2 and E() is true. In that case R() is called
      // instead.
      if ((changed & 3) != 2 || !((ComposerImpl)composer).E()) {
         TextKt.b("Search members by name, email or phone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      } else {
         ((ComposerImpl)composer).R();
      }
   }
}
