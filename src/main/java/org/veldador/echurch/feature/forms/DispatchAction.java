/*
 * Runs one of three stored actions with a captured object and index, chosen by kind, so one class
 * serves several no-argument callbacks.
 */
package org.veldador.echurch.feature.forms;

import org.veldador.echurch.feature.aisteward.AiStewardViewModel;
import org.veldador.echurch.feature.manage.ManageComposables;

public final class DispatchAction implements p7.a_2 {
    public final int kind;
    public final Object _field;
    public final int index;

    /**
     * Argument order is object, index, kind; _field must match the kind, a p7.c_2 for 0 or 1 and
     * an AiStewardViewModel for any other value, or the cast throws.
     */
    public DispatchAction(Object obj, int index, int n) {
        this.kind = n;
        this._field = obj;
        this.index = index;
    }

    // kind selects which captured action runs
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FormScreenComposables.invokeScaleOption(this.index, (p7.c_2) this._field);
            case 1:
                return ManageComposables.invokeDaySelected(this.index, (p7.c_2) this._field);
            default:
                return org.veldador.echurch.feature.aisteward.MessagesItem.saveToDiary((AiStewardViewModel) this._field, this.index);
        }
    }
}
