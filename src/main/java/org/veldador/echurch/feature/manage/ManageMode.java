/*
 * Two modes, List and Edit. getEntries() returns an entries list built once from values(), in
 * declaration order.
 */
package org.veldador.echurch.feature.manage;

public enum ManageMode {
   List,
   Edit;

   private static final kotlin.enums.EnumEntries<ManageMode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries<ManageMode> getEntries() {
      return $ENTRIES;
   }
}
