/*
 * Wraps one schedule-screen button action with its view model and list response; the selector
 * fixed at construction decides which handler runs on invoke.
 */
package org.veldador.echurch.feature.visitors;

import org.veldador.echurch.core.network.VisitorScheduleListResponse;
import p7.Function0;

/**
 * Buttons that fire one schedule screen action. Selector:
 * 0 = openCreateSchedule, otherwise reload.
 */
public final class ScheduleLoadAction implements Function0 {

  public final int selector;
  public final VisitorScheduleViewModel scheduleViewModel;
  public final VisitorScheduleListResponse response;

  public ScheduleLoadAction(
      VisitorScheduleViewModel scheduleViewModel,
      VisitorScheduleListResponse response,
      int selector) {
    // The selector is stored first but is only read in invoke, so field order does not matter
    // here.
    this.selector = selector;
    this.scheduleViewModel = scheduleViewModel;
    this.response = response;
  }

  @Override
  public Object invoke() {
    // Only 0 maps to openCreateSchedule; any other value reloads through VisitorScheduleActions, a
    // different class from the case-0 handler.
    switch (selector) {
      case 0: return VisitorScheduleScreenKt.openCreateSchedule(scheduleViewModel, response);
      default: return VisitorScheduleActions.reload(scheduleViewModel, response);
    }
  }
}
