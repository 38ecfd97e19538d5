/*
 * Composable content lambda shared by several screens. It binds a title string, an option list,
 * the selected value, a selection callback and a changed mask. On invoke it routes these, with the
 * Composer and the Integer argument, to one of six renderers chosen by kind. Kinds 0 and 1 go to
 * MemberFormComponents, kind 2 to GiveComponents and kind 3 to PlannerKt; kind 4 and every other
 * value go to VisitorsScreenKt. The lambda holds no state beyond its final fields.
 */
package org.veldador.echurch.feature.directory;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.veldador.echurch.feature.give.GiveComponents;
import org.veldador.echurch.feature.planner.PlannerKt;
import org.veldador.echurch.feature.visitors.VisitorsScreenKt;

public final class ListContentLambda implements Function2 {
    public final int kind;
    /**
     * Filled from the constructor's title parameter.
     */
    public final String id;
    public final List items;
    public final String selected;
    /**
     * Filled from onSelected, and every renderer receives it unchanged.
     */
    public final Function1 next;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return MemberFormComponents.choiceRow(this.id, this.items, this.selected, this.next, this.changed, composer, force);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return MemberFormComponents.choiceRowDefault(this.id, this.items, this.selected, this.next, this.changed, composer, force);
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return GiveComponents.nullableChipRowContent(this.id, this.items, this.selected, this.next, this.changed, composer, force);
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return PlannerKt.invokePicker(this.id, this.items, this.selected, this.next, this.changed, composer, force);
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return VisitorsScreenKt.optionRowGroup(this.id, this.items, this.selected, this.next, this.changed, composer, force);
                }
            // Kinds 5 and up, and negative kinds, all reach optionRowItem.
            default:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return VisitorsScreenKt.optionRowItem(this.id, this.items, this.selected, this.next, this.changed, composer, force);
                }
        }
    }

    /**
     * The parameter names differ from the field names: title fills id, options fills items and
     * onSelected fills next.
     */
    public ListContentLambda(String title, List options, String selected, Function1 onSelected, int changed, int kind) {
        this.kind = kind;
        this.id = title;
        this.items = options;
        this.selected = selected;
        this.next = onSelected;
        this.changed = changed;
    }
}
