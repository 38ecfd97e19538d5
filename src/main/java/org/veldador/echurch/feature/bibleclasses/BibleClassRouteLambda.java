/*
 * Binds a List and an index, and on invoke forwards them with the Composer and Integer to one of
 * twenty-one composables picked by kind. Kinds 0 to 4 go to Bible class panels, 5 to the forum, 6
 * to home, 7 and 8 to landing, 9 to organisations, and 10 to 19 to profile analytics cards. Any
 * other value goes to bindAnalyticsKpiGrid. The list is stored by reference, so the target sees it
 * as it stands at call time.
 */
package org.veldador.echurch.feature.bibleclasses;

import java.util.List;

import org.veldador.echurch.feature.forum.ForumComposablesKt;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.organisations.OrganisationComposables;

import w0.Composer;

public final class BibleClassRouteLambda implements p7.Function2 {

  // Selects which composable invoke() delegates to.
  public final int kind;

  /**
   * Kept as a raw List; each target decides the element type it reads, and nothing here checks it.
   */
  public final List items;

  public final int index;

  /**
   * The parameters come in the order index, kind, items, which differs from the field order.
   */
  public BibleClassRouteLambda(
    int index,
    int kind,
    List items
  ) {
    this.kind = kind;
    this.items = items;
    this.index = index;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // Every target takes (List, int, Composer, Integer), so adding a case only needs a new number
    // and a target with that signature.
    switch (this.kind) {
      case 0:
        return BibleClassComposables.memberList(this.items, this.index, (Composer) p0, (Integer) p1);
      case 1:
        return BibleClassComposables.seatList(this.items, this.index, (Composer) p0, (Integer) p1);
      case 2:
        return BibleClassComposables.classHeader(this.items, this.index, (Composer) p0, (Integer) p1);
      case 3:
        return BibleClassComposables.panelGroup(this.items, this.index, (Composer) p0, (Integer) p1);
      case 4:
        return BibleClassComposables.sideGroup(this.items, this.index, (Composer) p0, (Integer) p1);
      case 5:
        return ForumComposablesKt.postAttachmentsUpdate(this.items, this.index, (Composer) p0, (Integer) p1);
      case 6:
        return HomeComposables.notificationsCard(this.items, this.index, (Composer) p0, (Integer) p1);
      case 7:
        return org.veldador.echurch.feature.landing.LandingScreenKt.pillarsGrid(this.items, this.index, (Composer) p0, (Integer) p1);
      case 8:
        return org.veldador.echurch.feature.landing.LandingScreenKt.serviceTimesCard(this.items, this.index, (Composer) p0, (Integer) p1);
      case 9:
        return OrganisationComposables.seatsSummaryEntry(this.items, this.index, (Composer) p0, (Integer) p1);
      // Kinds 10 to 19 and the default all call ProfileAnalyticsKt; paired names such as
      // bindLegend and bindLegendCopy sit on different kinds (13 and 12).
      case 10:
        return org.veldador.echurch.feature.profile.ProfileAnalyticsKt.bindAttendanceByScopeCardCopy(this.items, this.index, (Composer) p0, (Integer) p1);
      case 11:
        return org.veldador.echurch.feature.profile.ProfileAnalyticsKt.bindRecentAttendanceCard(this.items, this.index, (Composer) p0, (Integer) p1);
      case 12:
        return org.veldador.echurch.feature.profile.ProfileAnalyticsKt.bindLegendCopy(this.items, this.index, (Composer) p0, (Integer) p1);
      case 13:
        return org.veldador.echurch.feature.profile.ProfileAnalyticsKt.bindLegend(this.items, this.index, (Composer) p0, (Integer) p1);
      case 14:
        return org.veldador.echurch.feature.profile.ProfileAnalyticsKt.bindAttendanceByScopeCard(this.items, this.index, (Composer) p0, (Integer) p1);
      case 15:
        return org.veldador.echurch.feature.profile.ProfileAnalyticsKt.bindRecentContributionsCard(this.items, this.index, (Composer) p0, (Integer) p1);
      case 16:
        return org.veldador.echurch.feature.profile.ProfileAnalyticsKt.bindGivingBySourceCard(this.items, this.index, (Composer) p0, (Integer) p1);
      case 17:
        return org.veldador.echurch.feature.profile.ProfileAnalyticsKt.bindAxisLabelsCopy(this.items, this.index, (Composer) p0, (Integer) p1);
      case 18:
        return org.veldador.echurch.feature.profile.ProfileAnalyticsKt.bindAxisLabels(this.items, this.index, (Composer) p0, (Integer) p1);
      case 19:
        return org.veldador.echurch.feature.profile.ProfileAnalyticsKt.bindAnalyticsKpiGridCopy(this.items, this.index, (Composer) p0, (Integer) p1);
      // Covers kind 20 and anything outside 0 to 19.
      default:
        return org.veldador.echurch.feature.profile.ProfileAnalyticsKt.bindAnalyticsKpiGrid(this.items, this.index, (Composer) p0, (Integer) p1);
    }
  }
}
