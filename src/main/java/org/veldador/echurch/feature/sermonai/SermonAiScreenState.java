package org.veldador.echurch.feature.sermonai;

import c5.T2_2;

/**
 * The display states of the sermon AI screen.
 */
public enum SermonAiScreenState {
  NotConfigured,
  List,
  Generate,
  Result;

  /**
   * Built once from values(), so it keeps declaration order.
   */
  private static final j7.a_2 ENTRIES = T2_2.a(values());

  public static j7.a_2 getEntries() {
    return ENTRIES;
  }
}
