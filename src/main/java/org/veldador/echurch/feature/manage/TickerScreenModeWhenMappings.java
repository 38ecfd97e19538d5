package org.veldador.echurch.feature.manage;

/**
 * Maps ViewMode ordinals to switch labels: List gives 1, Edit gives 2, and any other slot
 * stays 0.
 */
public abstract class TickerScreenModeWhenMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ViewMode.values().length];
      try {
         mapping[ViewMode.List.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ViewMode.Edit.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
