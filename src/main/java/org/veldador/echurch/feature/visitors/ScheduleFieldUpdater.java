package org.veldador.echurch.feature.visitors;

import p7.Function1;

/**
 * Schedule form text / toggle setters. Each passes its argument to one
 * schedule screen handler.
 *
 * Selector: 0 = setFormName, 1 = setFormActive, otherwise setFormBody.
 */
public final class ScheduleFieldUpdater implements Function1 {

  public final int selector;
  public final VisitorScheduleViewModel scheduleViewModel;

  public ScheduleFieldUpdater(VisitorScheduleViewModel scheduleViewModel, int selector) {
    this.selector = selector;
    this.scheduleViewModel = scheduleViewModel;
  }

  @Override
  public Object invoke(Object arg) {
    // Only selector 1 expects a Boolean; every other value, unknown ones included, casts the
    // argument to String.
    switch (selector) {
      case 0: return VisitorScheduleScreenKt.setFormName(scheduleViewModel, (String) arg);
      // A null Boolean passes this cast unchanged.
      case 1: return VisitorScheduleScreenKt.setFormActive(scheduleViewModel, (Boolean) arg);
      default: return VisitorScheduleScreenKt.setFormBody(scheduleViewModel, (String) arg);
    }
  }
}
