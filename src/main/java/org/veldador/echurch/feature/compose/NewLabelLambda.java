/*
 * Composable content that emits the fixed label "New" as a single Text, or skips when the composer
 * reports it can skip this group.
 */
package org.veldador.echurch.feature.compose;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class NewLabelLambda implements Function2 {
  public static final NewLabelLambda INSTANCE = new NewLabelLambda();

  @Override
  public Object invoke(Object it, Object $changed) {
    invoke((Composer) it, ((Number) $changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer it, int $changed) {
    // Emits unless the low two bits of $changed are exactly 2 and getSkipping is true, in which
    // case it calls skipToGroupEnd.
    if ((($changed & 3) != 2 || !((ComposerImpl) it).getSkipping())) {
      TextKt.Text("New", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131070);
    } else {
      ((ComposerImpl) it).skipToGroupEnd();
    }
  }
}
