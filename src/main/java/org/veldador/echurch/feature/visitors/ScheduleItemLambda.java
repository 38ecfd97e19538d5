/*
 * Supplies composable content for the schedule screens by capturing a view model, a list response,
 * an index and a selector, then passing them with the composer and flags to one of two screen
 * functions.
 */
package org.veldador.echurch.feature.visitors;

import org.veldador.echurch.core.network.VisitorScheduleListResponse;
import p7.Function2;
import w0.Composer;

/**
 * Composable content of the schedule screens.
 * Selector: 0 = scheduleFormContent, otherwise schedulesListContent.
 */
public final class ScheduleItemLambda implements Function2 {

  public final int selector;
  public final VisitorScheduleViewModel scheduleViewModel;
  public final VisitorScheduleListResponse response;
  /**
   * Passed through unchanged to the content function; nothing here checks it against the response.
   */
  public final int itemIndex;

  public ScheduleItemLambda(
      VisitorScheduleViewModel scheduleViewModel,
      VisitorScheduleListResponse response,
      int itemIndex,
      int selector) {
    this.selector = selector;
    this.scheduleViewModel = scheduleViewModel;
    this.response = response;
    this.itemIndex = itemIndex;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer c = (Composer) p1;
    // The cast unboxes an Integer directly, so p2 must be an Integer; a null or another Number
    // type throws.
    int p = (Integer) p2;
    // Selector 0 draws the form content; every other value draws the list content.
    switch (selector) {
      case 0:
        return VisitorScheduleScreenKt.scheduleFormContent(scheduleViewModel, response, itemIndex, c, p);
      default:
        return VisitorScheduleScreenKt.schedulesListContent(scheduleViewModel, response, itemIndex, c, p);
    }
  }
}
