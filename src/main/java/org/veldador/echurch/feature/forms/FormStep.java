/*
 * Lists the four steps of the forms flow in the order List, Fill, Done, History, and exposes them
 * as a Kotlin EnumEntries list.
 */
package org.veldador.echurch.feature.forms;

public enum FormStep {
   List,
   Fill,
   Done,
   History;

   private static final kotlin.enums.EnumEntries<FormStep> ENTRIES;

   static {
      // The array follows declaration order, so each entry's position equals its ordinal.
      FormStep[] entries$0 = new FormStep[]{List, Fill, Done, History};
      ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(entries$0);
   }

   public static kotlin.enums.EnumEntries<FormStep> getEntries() {
      return ENTRIES;
   }
}
