/*
 * Binds one schedule row to its view model as a zero-argument action; a selector chosen at
 * construction decides which row handler gets the view model and DTO when invoked.
 */
package org.veldador.echurch.feature.visitors;

import org.veldador.echurch.core.network.VisitorScheduleDto;
import p7.Function0;

/**
 * Schedule row actions that take a row DTO.
 *
 * Selector: 0 = onSendNow, 1 = onToggle, 2 = onOpenEdit,
 * otherwise onDelete.
 */
public final class ScheduleDtoAction implements Function0 {

  /**
   * Fixed at construction; values 0 to 2 pick one handler each, and any other value picks
   * onDelete.
   */
  public final int selector;
  public final VisitorScheduleViewModel scheduleViewModel;
  public final VisitorScheduleDto dto;

  public ScheduleDtoAction(
      VisitorScheduleViewModel scheduleViewModel, VisitorScheduleDto dto, int selector) {
    this.selector = selector;
    this.scheduleViewModel = scheduleViewModel;
    this.dto = dto;
  }

  @Override
  public Object invoke() {
    // Only 0, 1 and 2 are matched exactly; any value outside them, such as 3, 9 or -1, reaches
    // onDelete, and the handler's result is returned as is.
    switch (selector) {
      case 0: return ScheduleRowActions.onSendNow(scheduleViewModel, dto);
      case 1: return ScheduleRowActions.onToggle(scheduleViewModel, dto);
      case 2: return ScheduleRowActions.onOpenEdit(scheduleViewModel, dto);
      default: return ScheduleRowActions.onDelete(scheduleViewModel, dto);
    }
  }
}
