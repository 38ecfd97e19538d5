/*
 * Packs eight captured values into a two-argument p7.Function2 and, when invoked, passes them
 * along with the Composer and Integer it receives to one of three composable functions. Each
 * constructor fixes kind: the first gives 0 (fieldRow), the second 1 (restartMemberPicker) and the
 * third 2 (drawerRow). The fields are shared by all three targets, so invoke casts them back to
 * the types each target takes, and a field's name does not fit every kind.
 */
package org.veldador.echurch.feature.bibleclasses;

import org.veldador.echurch.feature.directory.DirectoryViewModel2;
import org.veldador.echurch.feature.home.HomeComposables;

import w0.Composer;

public final class BibleClassFieldLambda implements p7.Function2 {

  // Selects which composable invoke() delegates to.
  public final int kind;

  /**
   * Holds a p7.Function2 for kinds 0 and 1, and a V0.f_2 for kind 2.
   */
  public final Object state;

  public final String subtitle;

  public final boolean enabled;

  public final boolean selected;

  public final int flags;

  public final String title;

  /**
   * Holds a p7.Function0 for kinds 0 and 2, and a DirectoryViewModel2 for kind 1, so the declared
   * type stays Object.
   */
  public final Object onClick;

  public final int changedFlags;

  /**
   * Fixes kind at 0 for fieldRow; the parameters arrive in the same order fieldRow takes them.
   */
  public BibleClassFieldLambda(
    p7.Function2 state,
    String title,
    String subtitle,
    boolean enabled,
    p7.Function0 onClick,
    boolean selected,
    int flags,
    int changedFlags
  ) {
    this.kind = 0;
    this.state = state;
    this.title = title;
    this.subtitle = subtitle;
    this.enabled = enabled;
    this.selected = selected;
    this.flags = flags;
    this.changedFlags = changedFlags;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // Each case casts p0 to Composer and p1 to Integer, so any other argument types throw
    // ClassCastException here.
    switch (this.kind) {
      case 0:
        return BibleClassComposables.fieldRow((p7.Function2) this.state, this.title, this.subtitle, this.enabled, (p7.Function0) this.onClick, this.selected, this.flags, this.changedFlags, (Composer) p0, (Integer) p1);
      case 1:
        return org.veldador.echurch.feature.chat.ChatComponentsKt.restartMemberPicker(this.title, this.enabled, this.selected, (p7.Function2) this.state, this.subtitle, (DirectoryViewModel2) this.onClick, this.flags, this.changedFlags, (Composer) p0, (Integer) p1);
      // The constructors only ever set kind to 0, 1 or 2, so in practice this branch handles kind
      // 2.
      default:
        return HomeComposables.drawerRow(this.title, (V0.f_2) this.state, this.enabled, this.subtitle, this.selected, (p7.Function0) this.onClick, this.flags, this.changedFlags, (Composer) p0, (Integer) p1);
    }
  }

  /**
   * Fixes kind at 1; the view model is stored in onClick and cast back out of it by case 1.
   */
  public BibleClassFieldLambda(
    String title,
    boolean enabled,
    boolean selected,
    p7.Function2 state,
    String subtitle,
    DirectoryViewModel2 onClick,
    int flags,
    int changedFlags
  ) {
    this.kind = 1;
    this.title = title;
    this.enabled = enabled;
    this.selected = selected;
    this.state = state;
    this.subtitle = subtitle;
    this.onClick = onClick;
    this.flags = flags;
    this.changedFlags = changedFlags;
  }

  /**
   * Fixes kind at 2; the V0.f_2 value is stored in state and cast back out of it in the default
   * branch.
   */
  public BibleClassFieldLambda(
    String title,
    V0.f_2 state,
    boolean enabled,
    String subtitle,
    boolean selected,
    p7.Function0 onClick,
    int flags,
    int changedFlags
  ) {
    this.kind = 2;
    this.title = title;
    this.state = state;
    this.enabled = enabled;
    this.subtitle = subtitle;
    this.selected = selected;
    this.onClick = onClick;
    this.flags = flags;
    this.changedFlags = changedFlags;
  }
}
