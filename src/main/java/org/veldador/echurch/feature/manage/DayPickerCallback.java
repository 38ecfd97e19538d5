/*
 * Turns a day chosen in the picker into an edit of the activity at index: invoke(Object) unboxes
 * the Number and hands editActivity an ActivityDayCopier built for that day.
 */
package org.veldador.echurch.feature.manage;

public final class DayPickerCallback implements kotlin.jvm.functions.Function1 {
    final ManageOutlookViewModel viewModel;
    final int index;

    @Override
    public Object invoke(Object value) {
        invoke(((Number) value).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(int day) {
        viewModel.editActivity(index, new ActivityDayCopier(day));
    }

    public DayPickerCallback(ManageOutlookViewModel vm, int i) {
        this.viewModel = vm;
        this.index = i;
    }
}
