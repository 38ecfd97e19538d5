package org.veldador.echurch.feature.bibleclasses;

import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.organisations.OrganisationComposables;
import org.veldador.echurch.feature.visitors.VisitorsScreenKt;

import w0.Composer;

/**
 * Holds two strings and flags, and on invoke forwards them to one of seventeen composables spread
 * across several features. Kinds 0 to 15 each name one target, and any other value goes to
 * WelfareUiKt.fieldUpdate. Every target takes the same signature: two strings, flags, the Composer
 * and the int. Kind is given by the caller and not checked, so a mistyped value still renders the
 * welfare field.
 */
public final class BibleClassPanelLambda implements p7.Function2 {

  // Selects which composable invoke() delegates to.
  public final int kind;

  public final String first;

  public final String second;

  public final int flags;

  /**
   * The parameter order (first, flags, kind, second) does not match the field order, so callers
   * must pass kind as the third argument.
   */
  public BibleClassPanelLambda(String first, int flags, int kind, String second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    // Casting to Integer and then unboxing means a null p1 throws NullPointerException before any
    // branch runs.
    int intValue = (Integer) p1;
    // The Composer and int are unpacked once above and shared by every branch; for example kind 7
    // calls OrdersScreenKt.field with first, second and flags.
    switch (this.kind) {
      case 0:
        return BibleClassComposables.valueRow(this.first, this.second, this.flags, composer, intValue);
      case 1:
        return org.veldador.echurch.feature.directory.DirectoryScreens.statusPill(this.first, this.second, this.flags, composer, intValue);
      case 2:
        return org.veldador.echurch.feature.eventplanning.EventPlanningKt.invokeSectionTitle(this.first, this.second, this.flags, composer, intValue);
      case 3:
        return org.veldador.echurch.feature.give.GiveComponents.giveDetailRowEntry(this.first, this.second, this.flags, composer, intValue);
      case 4:
        return org.veldador.echurch.feature.give.GiveComponents.giveDetailRowContent(this.first, this.second, this.flags, composer, intValue);
      case 5:
        return HomeComposables.drawerLogo(this.first, this.second, this.flags, composer, intValue);
      case 6:
        return org.veldador.echurch.feature.landing.LandingScreenKt.sectionHeader(this.first, this.second, this.flags, composer, intValue);
      case 7:
        return org.veldador.echurch.feature.orders.OrdersScreenKt.field(this.first, this.second, this.flags, composer, intValue);
      case 8:
        return OrganisationComposables.seatLineEntry(this.first, this.second, this.flags, composer, intValue);
      case 9:
        return org.veldador.echurch.feature.planner.PlannerKt.invokeDetailRow(this.first, this.second, this.flags, composer, intValue);
      case 10:
        return org.veldador.echurch.feature.profile.ProfileAnalyticsKt.bindCardTitle(this.first, this.second, this.flags, composer, intValue);
      case 11:
        return VisitorsScreenKt.fieldEntry(this.first, this.second, this.flags, composer, intValue);
      case 12:
        return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.labelledLineSlot(this.first, this.second, this.flags, composer, intValue);
      case 13:
        return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.labelledValueLineSlot(this.first, this.second, this.flags, composer, intValue);
      case 14:
        return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.italicValueLineContent(this.first, this.second, this.flags, composer, intValue);
      case 15:
        return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.italicValueLineSlot(this.first, this.second, this.flags, composer, intValue);
      // Covers kind 16 and any value outside 0 to 15.
      default:
        return org.veldador.echurch.feature.welfare.WelfareUiKt.fieldUpdate(this.first, this.second, this.flags, composer, intValue);
    }
  }
}
