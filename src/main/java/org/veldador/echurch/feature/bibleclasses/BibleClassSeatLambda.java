/*
 * Holds three Object slots, a flag, two callback slots and flags, and on invoke forwards them to
 * one of four composables. The first constructor takes kind from the caller and serves kinds 0, 2
 * and 3. The second fixes kind at 1 for the forms scale field. Each branch casts the slots back to
 * what its target takes, so the same field can hold a role enum, a DTO, a string or a list
 * depending on kind.
 */
package org.veldador.echurch.feature.bibleclasses;

import java.util.List;

import org.veldador.echurch.core.network.ChurchDto;
import org.veldador.echurch.core.network.HeroDto;
import org.veldador.echurch.core.network.LeadershipSeatDto;
import org.veldador.echurch.core.network.OrganisationSeatDto;
import org.veldador.echurch.feature.organisations.OfficeRole;
import org.veldador.echurch.feature.organisations.OrganisationComposables;

import w0.Composer;

public final class BibleClassSeatLambda implements p7.Function2 {

  // Selects which composable invoke() delegates to.
  public final int kind;

  public final Object first;

  public final Object second;

  public final Object label;

  public final boolean enabled;

  /**
   * Declared as c7.Function, but cast to p7.Function1 for kinds 0, 1 and 3 and to p7.Function0 for
   * kind 2. It must match the kind it was built for.
   */
  public final c7.Function onSelect;

  /**
   * Holds a callback for kinds 0, 2 and 3, but for kind 1 it holds the field's current String
   * value.
   */
  public final Object onAction;

  public final int flags;

  public BibleClassSeatLambda(
    Object first,
    Object second,
    Object label,
    boolean enabled,
    c7.Function onSelect,
    c7.Function onAction,
    int flags,
    int kind
  ) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.label = label;
    this.enabled = enabled;
    this.onSelect = onSelect;
    this.onAction = onAction;
    this.flags = flags;
  }

  /**
   * Fixes kind at 1; value is kept in onAction because no String field is left free, and case 1
   * reads it back from there.
   */
  public BibleClassSeatLambda(
    u7.d_2 first,
    String label,
    String second,
    String value,
    boolean enabled,
    p7.Function1 onSelect,
    int flags
  ) {
    this.kind = 1;
    this.first = first;
    this.label = label;
    this.second = second;
    this.onAction = value;
    this.enabled = enabled;
    this.onSelect = onSelect;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (this.kind) {
      case 0:
        return BibleClassComposables.leadershipSeat((LeadershipRole) this.first, (LeadershipSeatDto) this.second, (String) this.label, this.enabled, (p7.Function1) this.onSelect, (p7.Function1) this.onAction, this.flags, (Composer) p0, (Integer) p1);
      case 1:
        return org.veldador.echurch.feature.forms.FormScreenComposables.scaleField((u7.d_2) this.first, (String) this.label, (String) this.second, (String) this.onAction, this.enabled, (p7.Function1) this.onSelect, this.flags, (Composer) p0, (Integer) p1);
      case 2:
        // For kind 2, label must hold a List and both callbacks must be p7.Function0, or the casts
        // here throw ClassCastException.
        return org.veldador.echurch.feature.landing.LandingScreenKt.hero((ChurchDto) this.first, (HeroDto) this.second, (List) this.label, this.enabled, (p7.Function0) this.onSelect, (p7.Function0) this.onAction, this.flags, (Composer) p0, (Integer) p1);
      // Any kind other than 0, 1 or 2 comes here and expects an OfficeRole and an
      // OrganisationSeatDto.
      default:
        return OrganisationComposables.seatRowEntry((OfficeRole) this.first, (OrganisationSeatDto) this.second, (String) this.label, this.enabled, (p7.Function1) this.onSelect, (p7.Function1) this.onAction, this.flags, (Composer) p0, (Integer) p1);
    }
  }
}
