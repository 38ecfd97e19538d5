/*
 * Captures three untyped values, a function and a changed mask so that one of nine composables
 * across several features can be replayed as a Function2 of composer and flags. The kind chooses
 * both the target and how first, second, third and block are cast, so an instance only works with
 * the kind it was built for. Four constructors fill the same fields in different orders, and the
 * last two fix kind to 8 and 6.
 */
package org.veldador.echurch.feature.compose;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.veldador.echurch.core.network.PlannerTaskDto;
import org.veldador.echurch.core.network.PlanningMemberDto;
import org.veldador.echurch.core.network.StatusDto;
import org.veldador.echurch.feature.eventplanning.EventPlanningKt;
import org.veldador.echurch.feature.forum.ForumComposablesKt;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.planner.PlannerKt;
import org.veldador.echurch.feature.planner.PlannerViewModel;
import org.veldador.echurch.feature.planner.alarm.AlarmRingScreenKt;
import org.veldador.echurch.feature.settings.SettingsScreensKt;
import org.veldador.echurch.feature.status.ComposerComponents;
import org.veldador.echurch.feature.status.Family;
import org.veldador.echurch.feature.status.StatusReactionBarKt;

public final class ComposeMixedContent implements Function2 {
    // Selects which composable the captured values are passed to.
    public final int kind;
    /**
     * These fields have no fixed type: each branch casts them, and a wrong type shows up as
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function block;
    public final int changed;

    public ComposeMixedContent(Object first, Object second, Object third, Function block, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int intValue = ((Integer) flags).intValue();
        // Kinds 0 to 7 are handled explicitly; 8 and every other value take the default,
        // invokeVariantPopup.
        switch (this.kind) {
            case 0:
                return ComposeScreensKt.coverPicker((String) this.first, (String) this.second, (Function2) this.third, (Function0) this.block, this.changed, (Composer) composer, intValue);
            case 1:
                return EventPlanningKt.invokeMemberPicker((String) this.first, (List) this.second, (PlanningMemberDto) this.third, (Function1) this.block, this.changed, (Composer) composer, intValue);
            case 2:
                return ForumComposablesKt.recipientSheetUpdate((List) this.first, (List) this.second, (Function1) this.third, (Function0) this.block, this.changed, (Composer) composer, intValue);
            case 3:
                return HomeComposables.birthdaysCard((String) this.first, (List) this.second, (Function1) this.third, (Function1) this.block, this.changed, (Composer) composer, intValue);
            case 4:
                // Here block is passed before third, and both are cast to Function0.
                return PlannerKt.invokeTaskDetailOverlay((PlannerTaskDto) this.first, (PlannerViewModel) this.second, (Function0) this.block, (Function0) this.third, this.changed, (Composer) composer, intValue);
            case 5:
                return AlarmRingScreenKt.invokeAlarmRingScreen((String) this.first, (String) this.second, (Function0) this.block, (Function0) this.third, this.changed, (Composer) composer, intValue);
            case 6:
                // Passes third first, as the V0.f_2 argument, which matches where the kind 6
                // constructor stores icon.
                return SettingsScreensKt.contactRowEntry((V0.f_2) this.third, (String) this.first, (String) this.second, (Function0) this.block, this.changed, (Composer) composer, intValue);
            case 7:
                return ComposerComponents.editStatusDialog((StatusDto) this.first, (List) this.second, (Function0) this.block, (Function2) this.third, this.changed, (Composer) composer, intValue);
            default:
                return StatusReactionBarKt.invokeVariantPopup((Family) this.second, (String) this.first, (Function1) this.third, (Function0) this.block, this.changed, (Composer) composer, intValue);
        }
    }

    /**
     * The Function0 named action goes into block, and the Function named block goes into third,
     * the reverse of what the argument names suggest.
     */
    public ComposeMixedContent(Object first, Object second, Function0 action, Function block, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.block = action;
        this.third = block;
        this.changed = changed;
    }

    /**
     * Stores family in second and text in first, because the default branch reads second as the
     * Family and first as the String.
     */
    public ComposeMixedContent(Family family, String text, Function1 onSelect, Function0 onDismiss, int changed) {
        this.kind = 8;
        this.second = family;
        this.first = text;
        this.third = onSelect;
        this.block = onDismiss;
        this.changed = changed;
    }

    /**
     * Places title, subtitle, icon and onClick in first, second, third and block, which is how the
     * contactRowEntry branch reads them.
     */
    public ComposeMixedContent(V0.f_2 icon, String title, String subtitle, Function0 onClick, int changed) {
        this.kind = 6;
        this.first = title;
        this.second = subtitle;
        this.third = icon;
        this.block = onClick;
        this.changed = changed;
    }
}
