/*
 * Captures a form's edit, submit and view flags, its detail DTO, the saving flag, the view model,
 * the answer map and an Android Context. Its one-argument invoke forwards all of them, plus that
 * argument, to FormScreenComposables.formBodyContent. The fields are final, so later reassignment
 * of the caller's variables is not seen.
 */
package org.veldador.echurch.feature.forms;

import android.content.Context;

import java.util.Map;

import org.veldador.echurch.core.network.FormDetailDto;

public final class FormSubmitLambda implements p7.c_2 {
   public final boolean canEdit;
   public final boolean canSubmit;
   public final boolean canView;
   public final FormDetailDto dto;
   public final boolean isSaving;
   public final FormViewModel composer;
   public final Map answers;
   public final Context context;

   public FormSubmitLambda(boolean canEdit, boolean canSubmit, boolean canView, FormDetailDto dto, boolean isSaving, FormViewModel composer, Map answers, Context context) {
      super();
      this.canEdit = canEdit;
      this.canSubmit = canSubmit;
      this.canView = canView;
      this.dto = dto;
      this.isSaving = isSaving;
      this.composer = composer;
      this.answers = answers;
      this.context = context;
   }

   @Override
   public final Object invoke(Object p0) {
      // The argument is cast to c0.q_2, so an argument of any other type fails with
      // ClassCastException.
      return FormScreenComposables.formBodyContent(this.canEdit, this.canSubmit, this.canView, this.dto, this.isSaving, this.composer, this.answers, this.context, (c0.q_2)p0);
   }
}
