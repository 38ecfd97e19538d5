package org.veldador.echurch.feature.manage;

/**
 * Order matters: the ordinals are used by ManageModeWhenMappings.
 */
public enum ManageMode {
   List,
   Edit;

   /**
    * Built once from values(), so getEntries always returns the same object.
    */
   private static final j7.a_2 $ENTRIES = c5.T2_2.a(values());

   public static j7.a_2 getEntries() {
      return $ENTRIES;
   }
}
