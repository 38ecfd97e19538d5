/*
 * Defers a schedule-screen choice: it captures a view model, one meta option and a selector, and
 * when invoked passes the view model and option to selectRecurrence or selectAudience.
 */
package org.veldador.echurch.feature.visitors;

import org.veldador.echurch.core.network.VisitorMetaOptionDto;
import p7.Function0;

/**
 * Zero-arg actions that pass a meta option to a schedule screen handler.
 *
 * Selector: 0 = selectRecurrence, otherwise selectAudience.
 */
public final class MetaOptionLoadAction implements Function0 {

  /**
   * Fixed at construction; picks which handler invoke calls.
   */
  public final int selector;
  public final VisitorScheduleViewModel scheduleViewModel;
  public final VisitorMetaOptionDto dto;

  public MetaOptionLoadAction(
      VisitorScheduleViewModel scheduleViewModel, VisitorMetaOptionDto dto, int selector) {
    this.selector = selector;
    this.scheduleViewModel = scheduleViewModel;
    this.dto = dto;
  }

  @Override
  public Object invoke() {
    // Only 0 selects selectRecurrence; any other value, such as 1 or -1, goes to selectAudience,
    // and the handler's return value is handed back.
    switch (selector) {
      case 0: return VisitorScheduleScreenKt.selectRecurrence(scheduleViewModel, dto);
      default: return VisitorScheduleScreenKt.selectAudience(scheduleViewModel, dto);
    }
  }
}
