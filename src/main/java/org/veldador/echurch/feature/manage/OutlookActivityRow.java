/*
 * Lays out the four editors of one outlook activity in order: day picker, time field, title field
 * and personnel field. Each value is read from row, and a null time, title or personnel is shown
 * as an empty string. Every editor gets a callback capturing viewModel and index, taken from N()
 * and rebuilt and passed to h0 only when one of those inputs changed or the slot holds w0.l.a.
 * Every edit therefore addresses the activity at index in viewModel.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.core.network.ManageOutlookActivityDto;

// Editable fields of one outlook activity: day, time, title and personnel.
public final class OutlookActivityRow implements p7.e_2 {
    final ManageOutlookActivityDto row;
    final ManageOutlookViewModel viewModel;
    final int index;

    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((w0.m_2) $composer, ((Number) $changed).intValue());
        return c7.A_2.a;
    }

    public void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) == 2) {
            w0.p_2 $composer2 = (w0.p_2) $composer;
            if ($composer2.E()) {
                $composer2.R();
                return;
            }
        }
        int day = row.getDayOfWeek();
        w0.p_2 $composer3 = (w0.p_2) $composer;
        // Each editor's block opens with X and its own constant and is closed by r(false) once its
        // callback is settled, before the editor is drawn.
        $composer3.X(1836292240);
        // Using | rather than || makes both i(viewModel) and e(index) run every time, even when
        // the first already returns true.
        boolean dayInputsChanged = $composer3.i(viewModel) | $composer3.e(index);
        ManageOutlookViewModel dayViewModel = viewModel;
        int dayIndex = index;
        Object onDayChange = $composer3.N();
        w0.P_2 empty = w0.l.a;
        // A new DayPickerCallback is built when an input changed or the slot still equals w0.l.a.
        // Otherwise the callback stored earlier is reused.
        if (dayInputsChanged || onDayChange == empty) {
            onDayChange = new DayPickerCallback(dayViewModel, dayIndex);
            $composer3.h0(onDayChange);
        }
        p7.c_2 onDay = (p7.c_2) onDayChange;
        $composer3.r(false);
        DayPickerKt.DayPicker(day, onDay, $composer3, 0);
        String timeLabel = row.getTimeLabel();
        // A null time label becomes "", so TimeField never receives null.
        String value = timeLabel == null ? "" : timeLabel;
        $composer3.X(1836297712);
        boolean timeInputsChanged = $composer3.i(viewModel) | $composer3.e(index);
        ManageOutlookViewModel timeViewModel = viewModel;
        int timeIndex = index;
        Object onTimeChange = $composer3.N();
        if (timeInputsChanged || onTimeChange == empty) {
            onTimeChange = new ActivityTimeEditHandler(timeViewModel, timeIndex);
            $composer3.h0(onTimeChange);
        }
        p7.c_2 onTime = (p7.c_2) onTimeChange;
        $composer3.r(false);
        // The time field gets no modifier. The title and personnel fields below each receive the
        // one from c_2.d(companion, 1.0F).
        org.veldador.echurch.core.designsystem.TimeFieldKt.TimeField(
                value, onTime,
                "Time", null,
                false, $composer3, 384, 24
        );
        String title = row.getTitle();
        String title1 = title == null ? "" : title;
        I0.n_2 companion = I0.n_2.O;
        I0.q_2 modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
        $composer3.X(1836303660);
        boolean titleInputsChanged = $composer3.i(viewModel) | $composer3.e(index);
        ManageOutlookViewModel titleViewModel = viewModel;
        int titleIndex = index;
        Object onTitleChange = $composer3.N();
        if (titleInputsChanged || onTitleChange == empty) {
            onTitleChange = new ActivityTitleEditHandler(titleViewModel, titleIndex);
            $composer3.h0(onTitleChange);
        }
        p7.c_2 onTitle = (p7.c_2) onTitleChange;
        $composer3.r(false);
        ManageComposables2 labels = ManageComposables2.INSTANCE;
        // Label content comes from lambda 12 of ManageComposables2 here and from lambda 13 for
        // personnel. Both text fields pass the same trailing flags.
        s0.q2_2.a(
                title1, onTitle,
                modifier, false, false, null,
                labels.getLambda_12$app_release(), null,
                null, null,
                null, null,
                null, false,
                null, null,
                null, true, 0,
                0, null, null, null,
                $composer3, 1573248, 12582912, 0, 8257464
        );
        String personnel = row.getPersonnel();
        String persons = personnel != null ? personnel : "";
        I0.q_2 modifier1 = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
        $composer3.X(1836312464);
        boolean personnelInputsChanged = $composer3.i(viewModel) | $composer3.e(index);
        ManageOutlookViewModel personnelViewModel = viewModel;
        int personnelIndex = index;
        Object onPersonnelChange = $composer3.N();
        if (personnelInputsChanged || onPersonnelChange == empty) {
            // Personnel edits go through ActivityEditHandler, while time and title use their own
            // handlers. All three receive the same viewModel and index.
            onPersonnelChange = new ActivityEditHandler(personnelViewModel, personnelIndex);
            $composer3.h0(onPersonnelChange);
        }
        p7.c_2 onPersonnel = (p7.c_2) onPersonnelChange;
        $composer3.r(false);
        s0.q2_2.a(
                persons, onPersonnel,
                modifier1, false, false, null,
                labels.getLambda_13$app_release(), null,
                null, null,
                null, null,
                null, false,
                null, null,
                null, true, 0,
                0, null, null, null,
                $composer3, 1573248, 12582912, 0, 8257464
        );
    }

    public OutlookActivityRow(ManageOutlookActivityDto row, ManageOutlookViewModel viewModel, int index) {
        this.row = row;
        this.viewModel = viewModel;
        this.index = index;
    }
}
