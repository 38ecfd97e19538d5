/*
 * Captures a ReactionPill, two strings, an action and an int, so that a later no-argument call can
 * run StatusReactionBarKt.tapReactionItem with them.
 */
package org.veldador.echurch.feature.status;

import p7.Function0;
import p7.Function2;

public final class StatusDeferredCall implements Function0 {
   public final ReactionPill scope;
   public final String title;
   public final String label;
   public final Function2 action;
   public final int flags;

   public StatusDeferredCall(ReactionPill scope, String title, String label, Function2 action, int flags) {
      this.scope = scope;
      this.title = title;
      this.label = label;
      this.action = action;
      this.flags = flags;
   }

   @Override
   public final Object invoke() {
      return StatusReactionBarKt.tapReactionItem(this.scope, this.title, this.label, this.action, this.flags);
   }
}
