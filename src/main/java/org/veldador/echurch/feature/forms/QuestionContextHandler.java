/*
 * One-argument callback that calls FormQuestionField.onDatePickerRequested for kind 0, or
 * onTimePickerRequested for any other kind, with the captured view model, question and current
 * value.
 */
package org.veldador.echurch.feature.forms;

import android.content.Context;

import org.veldador.echurch.core.network.FormQuestionDto;

public final class QuestionContextHandler implements p7.c_2 {
    public final int kind;
    public final FormViewModel owner;
    public final FormQuestionDto question;
    public final String value;

    public QuestionContextHandler(FormViewModel formViewModel, FormQuestionDto formQuestionDto, String str, int i4) {
        this.kind = i4;
        this.owner = formViewModel;
        this.question = formQuestionDto;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FormQuestionField.onDatePickerRequested(this.owner, this.question, this.value, (Context) obj);
            default:
                return FormQuestionField.onTimePickerRequested(this.owner, this.question, this.value, (Context) obj);
        }
    }
}
