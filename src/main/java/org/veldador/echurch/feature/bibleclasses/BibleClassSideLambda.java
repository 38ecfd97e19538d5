/*
 * Holds a title, a value slot, a long id, a payload slot and flags, and on invoke forwards them to
 * one of three composables. The first constructor fixes kind at 1 for
 * DirectoryScreens.smallIconToggle. The second takes kind from the caller: 0 calls sideItem and
 * any other value calls HomeComposables.trendRow.
 */
package org.veldador.echurch.feature.bibleclasses;

import org.veldador.echurch.core.network.BibleClassSideDto;
import org.veldador.echurch.core.network.TrendDto;
import org.veldador.echurch.feature.home.HomeComposables;

import w0.Composer;

public final class BibleClassSideLambda implements p7.Function2 {

  // Selects which composable invoke() delegates to.
  public final int kind;

  /**
   * A String for kinds 0 and 2, and a V0.f_2 for kind 1.
   */
  public final Object value;

  public final String title;

  public final long id;

  /**
   * A BibleClassSideDto for kind 0, a p7.Function0 for kind 1 and a TrendDto for the default
   * branch.
   */
  public final Object payload;

  public final int flags;

  public BibleClassSideLambda(
    V0.f_2 value,
    String title,
    long id,
    p7.Function0 payload,
    int flags
  ) {
    this.kind = 1;
    this.value = value;
    this.title = title;
    this.id = id;
    this.payload = payload;
    this.flags = flags;
  }

  public BibleClassSideLambda(
    String title,
    String value,
    Object payload,
    long id,
    int flags,
    int kind
  ) {
    this.kind = kind;
    this.title = title;
    this.value = value;
    this.payload = payload;
    this.id = id;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object value, Object payload) {
    // For example kind 0 passes this.title, this.value as String and this.payload as
    // BibleClassSideDto, then the invoke arguments as Composer and Integer.
    switch (this.kind) {
      case 0:
        return BibleClassComposables.sideItem(this.title, (String) this.value, (BibleClassSideDto) this.payload, this.id, this.flags, (Composer) value, (Integer) payload);
      case 1:
        return org.veldador.echurch.feature.directory.DirectoryScreens.smallIconToggle((V0.f_2) this.value, this.title, this.id, (p7.Function0) this.payload, this.flags, (Composer) value, (Integer) payload);
      default:
        return HomeComposables.trendRow(this.title, (String) this.value, (TrendDto) this.payload, this.id, this.flags, (Composer) value, (Integer) payload);
    }
  }
}
