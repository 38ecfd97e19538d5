/*
 * No-argument callback for a form question that passes the captured view model, question and value
 * to FormQuestionField: onAnswerChanged for kind 0, onChoiceToggled for any other kind.
 */
package org.veldador.echurch.feature.forms;

import org.veldador.echurch.core.network.FormQuestionDto;

public final class QuestionActionHandler implements p7.a_2 {
    public final int kind;
    public final FormViewModel owner;
    public final FormQuestionDto question;
    public final String value;

    /**
     * kind comes last in the constructor but selects the branch.
     */
    public QuestionActionHandler(FormViewModel formViewModel, FormQuestionDto formQuestionDto, String str, int i4) {
        this.kind = i4;
        this.owner = formViewModel;
        this.question = formQuestionDto;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FormQuestionField.onAnswerChanged(this.owner, this.question, this.value);
            default:
                return FormQuestionField.onChoiceToggled(this.owner, this.question, this.value);
        }
    }
}
