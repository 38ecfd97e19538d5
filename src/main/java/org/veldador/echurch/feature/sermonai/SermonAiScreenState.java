package org.veldador.echurch.feature.sermonai;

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
  private static final kotlin.enums.EnumEntries<SermonAiScreenState> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static kotlin.enums.EnumEntries<SermonAiScreenState> getEntries() {
    return ENTRIES;
  }
}
