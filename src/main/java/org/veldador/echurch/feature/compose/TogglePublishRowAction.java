/*
 * Deferred publish toggle for one blog post row. It captures a ComposeViewModel and an
 * AdminBlogPostDto, and every invoke calls vm.togglePublish with that captured row and returns
 * Unit.
 */
package org.veldador.echurch.feature.compose;

import kotlin.Unit;
import org.veldador.echurch.core.network.AdminBlogPostDto;
import kotlin.jvm.functions.Function0;

public final class TogglePublishRowAction implements Function0<Unit> {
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
   public Unit invoke() {
      togglePublishRow();
      return Unit.INSTANCE;
   }
}
