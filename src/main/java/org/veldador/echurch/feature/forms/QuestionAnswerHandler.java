/*
 * One-argument callback that routes a new answer for a captured form question to the
 * FormQuestionField handler for its input type, chosen by kind: 0 text, 1 number, 2 paragraph, 3
 * phone, 4 email, 5 choice, and any other value scale.
 */
package org.veldador.echurch.feature.forms;

import org.veldador.echurch.core.network.FormQuestionDto;

public final class QuestionAnswerHandler implements p7.c_2 {
    public final int kind;
    public final FormViewModel owner;
    public final FormQuestionDto question;

    public QuestionAnswerHandler(FormViewModel owner, FormQuestionDto question, int n) {
        this.kind = n;
        this.owner = owner;
        this.question = question;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return FormQuestionField.onTextAnswerChanged(this.owner, this.question, (String) value);
            case 1:
                return FormQuestionField.onNumberAnswerChanged(this.owner, this.question, (Integer) value);
            case 2:
                return FormQuestionField.onParagraphAnswerChanged(this.owner, this.question, (String) value);
            case 3:
                return FormQuestionField.onPhoneAnswerChanged(this.owner, this.question, (String) value);
            case 4:
                return FormQuestionField.onEmailAnswerChanged(this.owner, this.question, (String) value);
            case 5:
                return FormQuestionField.onChoiceAnswerChanged(this.owner, this.question, (String) value);
            default:
                return FormQuestionField.onScaleAnswerChanged(this.owner, this.question, (String) value);
        }
    }
}
