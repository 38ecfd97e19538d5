/*
 * Captures a view model, a leadership DTO, add and remove callbacks and flags, and forwards them
 * with the Composer and Integer given to invoke. Kind is supplied by the caller: 0 goes to
 * leadershipPanel and any other value goes to leadershipCard. Both targets take the same five
 * values in the same order.
 */
package org.veldador.echurch.feature.bibleclasses;

import org.veldador.echurch.core.network.BibleClassLeadershipDto;

import w0.Composer;

public final class BibleClassLeadershipLambda implements p7.Function2 {

  // Selects which composable invoke() delegates to.
  public final int kind;

  public final BibleClassViewModel viewModel;

  public final BibleClassLeadershipDto dto;

  public final p7.Function1 onAdd;

  public final p7.Function1 onRemove;

  public final int flags;

  public BibleClassLeadershipLambda(
    BibleClassViewModel viewModel,
    BibleClassLeadershipDto dto,
    p7.Function1 onAdd,
    p7.Function1 onRemove,
    int flags,
    int kind
  ) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.dto = dto;
    this.onAdd = onAdd;
    this.onRemove = onRemove;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (this.kind) {
      case 0:
        return BibleClassComposables.leadershipPanel(this.viewModel, this.dto, this.onAdd, this.onRemove, this.flags, (Composer) p0, (Integer) p1);
      // Every kind other than 0 lands here, so an unexpected kind still renders the card and does
      // not fail.
      default:
        return BibleClassComposables.leadershipCard(this.viewModel, this.dto, this.onAdd, this.onRemove, this.flags, (Composer) p0, (Integer) p1);
    }
  }
}
