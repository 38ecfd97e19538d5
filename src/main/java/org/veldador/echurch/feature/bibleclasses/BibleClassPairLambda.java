/*
 * Binds a view model and an index, and when invoked calls seatsPanel for kind 0 or sidePair for
 * any other kind. Each call also gets the Composer and Integer passed to invoke.
 */
package org.veldador.echurch.feature.bibleclasses;

import w0.Composer;

public final class BibleClassPairLambda implements p7.Function2 {

  // Selects which composable invoke() delegates to.
  public final int kind;

  public final BibleClassViewModel viewModel;

  public final int index;

  public BibleClassPairLambda(
    BibleClassViewModel viewModel,
    int index,
    int kind
  ) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.index = index;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (this.kind) {
      case 0:
        return BibleClassComposables.seatsPanel(this.viewModel, this.index, (Composer) p0, (Integer) p1);
      default:
        return BibleClassComposables.sidePair(this.viewModel, this.index, (Composer) p0, (Integer) p1);
    }
  }
}
