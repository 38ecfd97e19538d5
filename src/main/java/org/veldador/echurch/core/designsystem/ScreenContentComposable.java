/*
 * Holds the arguments of one of four screen-level calls and replays that call on invoke: kind 0 is
 * the text input, kind 1 the directory content, kind 2 the leadership card and kind 3 the honesty
 * diary. Each constructor fixes its kind and stores its arguments into the shared text, first,
 * second, third and callback slots in its own order, and invoke casts them back by kind. All four
 * targets end with the same changed and defaults masks, followed by the composer and the int
 * passed to invoke.
 */
package org.veldador.echurch.core.designsystem;

import org.veldador.echurch.core.network.GenderSplitDto;
import org.veldador.echurch.core.network.GroupLeaderDto;
import org.veldador.echurch.feature.directory.DirectoryScreenKt;
import org.veldador.echurch.feature.directory.MemberDirectoryViewModel;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.notebook.HonestyDiaryViewModel;
import org.veldador.echurch.feature.notebook.NotebookScreenKt;

public final class ScreenContentComposable implements p7.Function2 {
    public final int kind;
    public final String text;
    public final Object first;
    /**
     * Declared with the general function type so it can hold a Function1 for kinds 0 to 2 or a
     * Function0 for kind 3; the cast in invoke must match.
     */
    public final c7.Function callback;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    /**
     * Kind 1 stores both Function0 callbacks in first and second, the Function1 in callback and
     * the directory view model in third.
     */
    public ScreenContentComposable(String str, p7.Function0 function0, p7.Function1 function1, p7.Function0 function02,
            MemberDirectoryViewModel memberDirectoryViewModel, int i, int i2) {
        this.kind = 1;
        this.text = str;
        this.first = function0;
        this.callback = function1;
        this.second = function02;
        this.third = memberDirectoryViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 0 stores the modifier in second and the trailing string in first, not in argument
     * order.
     */
    public ScreenContentComposable(String str, p7.Function1 function1, I0.Modifier modifier, String str2, N0.p_2 p_2Var,
            int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.callback = function1;
        this.second = modifier;
        this.first = str2;
        this.third = p_2Var;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 2 fills first to third with the leader, the assistant and the gender split; here the
     * text is the fourth argument.
     */
    public ScreenContentComposable(GroupLeaderDto leader, GroupLeaderDto assistant, GenderSplitDto genderSplit, String str,
            p7.Function1 function1, int i, int i2) {
        this.kind = 2;
        this.first = leader;
        this.second = assistant;
        this.third = genderSplit;
        this.text = str;
        this.callback = function1;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 3 is the only constructor that stores a Function0 in callback.
     */
    public ScreenContentComposable(p7.Function0 function0, String str, String str2, String str3,
            HonestyDiaryViewModel honestyDiaryViewModel, int i, int i2) {
        this.kind = 3;
        this.callback = function0;
        this.text = str;
        this.first = str2;
        this.second = str3;
        this.third = honestyDiaryViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Because each constructor fixes its kind, the casts below always see the types that were
        // stored; a new kind needs its own constructor and case to keep that pairing.
        switch (this.kind) {
            case 0:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    // The string held in first goes after the modifier, and third is cast to
                    // N0.p_2 as the fifth argument.
                    return TextInputKt.rerunTextInput(this.text, (p7.Function1) this.callback, (I0.Modifier) this.second,
                            (String) this.first, (N0.p_2) this.third, this.changed, this.defaults, composer, intValue);
                }
            case 1:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    return DirectoryScreenKt.rerunDirectoryContent(this.text, (p7.Function0) this.first,
                            (p7.Function1) this.callback, (p7.Function0) this.second,
                            (MemberDirectoryViewModel) this.third, this.changed, this.defaults, composer, intValue);
                }
            case 2:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    // The leader and the assistant are both GroupLeaderDto and differ only by
                    // slot, so swapping first and second would compile and run with the roles
                    // reversed.
                    return HomeComposables.rerunLeadershipCard((GroupLeaderDto) this.first, (GroupLeaderDto) this.second,
                            (GenderSplitDto) this.third, this.text, (p7.Function1) this.callback, this.changed,
                            this.defaults, composer, intValue);
                }
            default:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    // Here callback leads the argument list, ahead of the text, matching its first
                    // place in the kind 3 constructor.
                    return NotebookScreenKt.rerunHonestyDiary((p7.Function0) this.callback, this.text,
                            (String) this.first, (String) this.second, (HonestyDiaryViewModel) this.third, this.changed,
                            this.defaults, composer, intValue);
                }
        }
    }
}
