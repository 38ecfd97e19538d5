package org.veldador.echurch.feature.forms;

import c5.T2_2;

/**
 * Declaration order fixes the ordinals (List 0, Fill 1, Done 2, History 3), which FormStepMapping
 * indexes by.
 */
public enum FormStep {
   List,
   Fill,
   Done,
   History;

   private static final j7.a_2 ENTRIES;

   static {
      FormStep[] entries$0 = new FormStep[]{List, Fill, Done, History};
      // Built once from the constants in declaration order. getEntries always returns this same
      // object.
      ENTRIES = T2_2.a(entries$0);
   }

   public static j7.a_2 getEntries() {
      return ENTRIES;
   }
}
