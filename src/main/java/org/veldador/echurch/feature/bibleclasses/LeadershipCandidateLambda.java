/*
 * Holds three Object slots, a label, two callback slots and flags, and on invoke forwards them to
 * one of five composables. The first constructor takes kind from the caller and serves kinds 0 and
 * 4, which both start with a role enum. Kinds 1, 2 and 3 each have their own constructor that
 * fixes kind. The branches pass the slots in different orders: label comes first for kinds 1 and
 * 3, second for kind 2 and fourth for kinds 0 and 4. Moving a value between slots means updating
 * both the constructor and its case.
 */
package org.veldador.echurch.feature.bibleclasses;

import org.veldador.echurch.core.network.BibleClassLeadershipDto;
import org.veldador.echurch.core.network.EventDto;
import org.veldador.echurch.core.network.LeadershipCandidateDto;
import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto;
import org.veldador.echurch.core.network.OrganisationLeadershipDto;
import org.veldador.echurch.feature.manage.ManageComposables;
import org.veldador.echurch.feature.notebook.RichTextEditor;
import org.veldador.echurch.feature.organisations.OfficeRole;
import org.veldador.echurch.feature.organisations.OrganisationComposables;

import w0.Composer;

public final class LeadershipCandidateLambda implements p7.Function2 {

  // Selects which composable invoke() delegates to.
  public final int kind;

  /**
   * An Enum role for kinds 0 and 4, a String for kinds 1 and 3, and an EventDto for kind 2.
   */
  public final Object first;

  public final Object second;

  /**
   * A DTO for kinds 0 and 4, a p7.Function0 for kind 1, a p7.Function1 for kind 2 and a String for
   * kind 3.
   */
  public final Object third;

  public final String label;

  /**
   * A p7.Function0 in every kind except 3, where it holds the RichTextEditor.
   */
  public final Object onAccept;

  /**
   * Cast to p7.Function0, except for kind 3, where it is a p7.Function1.
   */
  public final c7.Function onDismiss;

  public final int flags;

  /**
   * The caller supplies kind, and both targets of this constructor expect a specific role type. A
   * LeadershipRole goes with kind 0 and an OfficeRole with any kind from 4 up; a mismatch throws
   * ClassCastException in invoke.
   */
  public LeadershipCandidateLambda(
    Enum first,
    Object second,
    Object third,
    String label,
    p7.Function0 onAccept,
    p7.Function0 onDismiss,
    int flags,
    int kind
  ) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.label = label;
    this.onAccept = onAccept;
    this.onDismiss = onDismiss;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (this.kind) {
      case 0:
        return BibleClassComposables.candidateRow((LeadershipRole) this.first, (LeadershipCandidateDto) this.second, (BibleClassLeadershipDto) this.third, this.label, (p7.Function0) this.onAccept, (p7.Function0) this.onDismiss, this.flags, (Composer) p0, (Integer) p1);
      case 1:
        // Here third is the last argument, after both callbacks, though it sits in the third slot.
        return org.veldador.echurch.feature.compose.ComposeScreensKt.composerRow(this.label, (String) this.first, (String) this.second, (p7.Function0) this.onAccept, (p7.Function0) this.onDismiss, (p7.Function0) this.third, this.flags, (Composer) p0, (Integer) p1);
      case 2:
        return org.veldador.echurch.feature.events.EventsKt.eventDetail((EventDto) this.first, this.label, (String) this.second, (p7.Function1) this.third, (p7.Function0) this.onAccept, (p7.Function0) this.onDismiss, this.flags, (Composer) p0, (Integer) p1);
      case 3:
        return ManageComposables.richFieldComposable(this.label, (String) this.first, (p7.Function1) this.second, (String) this.third, (RichTextEditor) this.onAccept, (p7.Function1) this.onDismiss, this.flags, (Composer) p0, (Integer) p1);
      // Every kind from 4 up lands here, including values no constructor fixes.
      default:
        return OrganisationComposables.confirmSeatEntry((OfficeRole) this.first, (OrganisationLeaderCandidateDto) this.second, (OrganisationLeadershipDto) this.third, this.label, (p7.Function0) this.onAccept, (p7.Function0) this.onDismiss, this.flags, (Composer) p0, (Integer) p1);
    }
  }

  /**
   * Fixes kind at 1; the extra callback goes into third because onAccept and onDismiss are already
   * taken.
   */
  public LeadershipCandidateLambda(
    String label,
    String first,
    String second,
    p7.Function0 onAccept,
    p7.Function0 onDismiss,
    p7.Function0 third,
    int flags
  ) {
    this.kind = 1;
    this.label = label;
    this.first = first;
    this.second = second;
    this.onAccept = onAccept;
    this.onDismiss = onDismiss;
    this.third = third;
    this.flags = flags;
  }

  /**
   * Fixes kind at 3; the editor is stored in onAccept and the change callback in second, and case
   * 3 casts them back.
   */
  public LeadershipCandidateLambda(
    String label,
    String first,
    p7.Function1 second,
    String third,
    RichTextEditor onAccept,
    p7.Function1 onDismiss,
    int flags
  ) {
    this.kind = 3;
    this.label = label;
    this.first = first;
    this.second = second;
    this.third = third;
    this.onAccept = onAccept;
    this.onDismiss = onDismiss;
    this.flags = flags;
  }

  /**
   * Fixes kind at 2; the label is passed second to both this constructor and eventDetail.
   */
  public LeadershipCandidateLambda(
    EventDto first,
    String label,
    String second,
    p7.Function1 third,
    p7.Function0 onAccept,
    p7.Function0 onDismiss,
    int flags
  ) {
    this.kind = 2;
    this.first = first;
    this.label = label;
    this.second = second;
    this.third = third;
    this.onAccept = onAccept;
    this.onDismiss = onDismiss;
    this.flags = flags;
  }
}
