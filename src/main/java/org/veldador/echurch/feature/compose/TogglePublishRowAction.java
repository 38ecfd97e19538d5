package org.veldador.echurch.feature.compose;

import c7.Unit;
import org.veldador.echurch.core.network.AdminBlogPostDto;
import p7.Function0;

/**
 * Holds one view model and one row so a later click toggles publishing of exactly that row.
 */
public final class TogglePublishRowAction implements Function0 {
   final ComposeViewModel vm;
   final AdminBlogPostDto row;

   public TogglePublishRowAction(ComposeViewModel vm, AdminBlogPostDto row) {
      super();
      this.vm = vm;
      this.row = row;
   }

   public final void togglePublishRow() {
      vm.togglePublish(row);
   }

   @Override
   public Object invoke() {
      togglePublishRow();
      return Unit.INSTANCE;
   }
}
