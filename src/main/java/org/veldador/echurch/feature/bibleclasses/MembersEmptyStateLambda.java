/*
 * Renders the members section's placeholder content. While the view model reports getOpenLoading
 * as true it emits the A2_2 call. Otherwise it emits the fixed no-members message, using the
 * composer's text style and a colour.
 */
package org.veldador.echurch.feature.bibleclasses;

import app.text.style.TextStyle;
import s0.A2_2;
import s0.TextKt;
import s0.V3;
import s0.W3_2;
import w0.Composer;
import w0.ComposerImpl;

public final class MembersEmptyStateLambda implements p7.Function2 {

  final BibleClassViewModel viewModel;

  @Override
  public Object invoke(Object p0, Object p1) {
    // Unboxes p1 through Number, so any boxed numeric type is accepted; the method always returns
    // Unit.
    invoke((Composer) p0, ((Number) p1).intValue());
    return c7.Unit.INSTANCE;
  }

  public MembersEmptyStateLambda(BibleClassViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public final void invoke(Composer composer, int changed) {
    // Content is skipped when the composer reports nothing changed.
    if ((changed & 3) != 2 || !((ComposerImpl) composer).E()) {
      // Loading wins: the message branch is skipped and this branch returns as soon as its own
      // group calls finish.
      if (this.viewModel.getOpenLoading()) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each branch uses its own integer key with X and ends with r(false), so both paths make a
        // matching pair of calls.
        composerImpl.X(357963253);
        A2_2.a((float) 0, 0, 0, 31, 0, 0, null, composerImpl);
        composerImpl.r(false);
        return;
      }
      ComposerImpl composerImpl2 = (ComposerImpl) composer;
      composerImpl2.X(358033685);
      // Reads the style from W3_2.a and the colour from S_2.a through the composer just before
      // passing them in.
      TextStyle textStyle = ((V3) composerImpl2.l(W3_2.a)).k;
      // Besides the message, the call passes the colour, the style and fixed ints (6, 0, 65530),
      // with everything else given as null, zero or false.
      TextKt.b("No members in this Bible Class yet.", null, ((s0.P_2) composerImpl2.l(s0.S_2.a)).s, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, composerImpl2, 6, 0, 65530);
      composerImpl2.r(false);
    } else {
      ((ComposerImpl) composer).R();
    }
  }
}
