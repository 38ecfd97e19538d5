/*
 * Lookup table from ManageMode ordinals to switch labels, filled once during static
 * initialisation. List maps to 1, Edit maps to 2, and any other slot stays 0.
 */
package org.veldador.echurch.feature.manage;

public abstract class ManageModeWhenMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ManageMode.values().length];
      // Each store is guarded by NoSuchFieldError, so a missing constant leaves its slot at 0
      // instead of failing class loading.
      try {
         mapping[ManageMode.List.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ManageMode.Edit.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
