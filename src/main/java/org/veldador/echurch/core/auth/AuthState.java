package org.veldador.echurch.core.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Where the user is in the join/auth flow. */
public enum AuthState {
  NeedsChurch,
  NeedsLogin,
  Authenticated;

  /**
   * Built once from values(), so getEntries() returns the same object on every call.
   */
  private static final EnumEntries<AuthState> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<AuthState> getEntries() {
    return $ENTRIES;
  }
}
