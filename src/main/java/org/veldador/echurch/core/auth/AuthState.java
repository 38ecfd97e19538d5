package org.veldador.echurch.core.auth;

import c5.T2_2;

/** Where the user is in the join/auth flow. */
public enum AuthState {
  NeedsChurch,
  NeedsLogin,
  Authenticated;

  /**
   * Built once from values(), so getEntries() returns the same object on every call.
   */
  private static final j7.a_2 $ENTRIES = T2_2.a(values());

  public static j7.a_2 getEntries() {
    return $ENTRIES;
  }
}
