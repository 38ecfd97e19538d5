/*
 * Composable content that emits one Text holding a fixed hint about leaving the credit name blank,
 * or skips emitting it when the composer says nothing changed.
 */
package org.veldador.echurch.feature.compose;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class CreditNameHintLambda implements Function2 {
  public static final CreditNameHintLambda INSTANCE = new CreditNameHintLambda();

  @Override
  public Object invoke(Object it, Object $changed) {
    invoke((Composer) it, ((Number) $changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer it, int $changed) {
    // Skips only when the low two bits of $changed equal 2 and the composer is skipping. In every
    // other combination the text is emitted.
    if ((($changed & 3) != 2 || !((ComposerImpl) it).getSkipping())) {
      TextKt.Text("Leave blank to credit your own name.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131070);
    } else {
      ((ComposerImpl) it).skipToGroupEnd();
    }
  }
}
