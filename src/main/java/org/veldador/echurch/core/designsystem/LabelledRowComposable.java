/*
 * Captures the arguments of one of three larger composable calls and replays that call on invoke:
 * kind 0 is the person combo field, kind 1 the AI steward screen, and kind 2 the home header. Each
 * constructor fixes its own kind, so the kind always matches the slot layout that invoke later
 * casts. The Object fields first to fourth are shared slots whose meaning depends on kind, which
 * is why the constructors fill them in differing orders.
 */
package org.veldador.echurch.core.designsystem;

import java.util.List;

import org.veldador.echurch.feature.home.HomeComposables;

public final class LabelledRowComposable implements p7.Function2 {
    /**
     * Set only by the constructors; kind 2 is reached through the default branch.
     */
    public final int kind;
    public final String text;
    public final String subtext;
    public final int number;
    /**
     * For kind 0, first holds a String, second the List, third a Function1 and fourth a Modifier.
     * For kind 1, first and third hold Strings, second a Function0 and fourth the view model. For
     * kind 2, all four hold Function0 callbacks.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * Kind 2 stores the four callbacks in first to fourth in argument order, and number keeps the
     * int that the header receives before them.
     */
    public LabelledRowComposable(String str, String str2, int i, p7.Function0 function0, p7.Function0 function02,
            p7.Function0 function03, p7.Function0 function04, int i2) {
        this.kind = 2;
        this.text = str;
        this.subtext = str2;
        this.number = i;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.fourth = function04;
        this.flags = i2;
    }

    /**
     * Kind 0 stores the list in second and the last String in first, so invoke must read them back
     * from those slots.
     */
    public LabelledRowComposable(String str, List list, String str2, p7.Function1 function1, I0.Modifier modifier,
            String str3, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.second = list;
        this.subtext = str2;
        this.third = function1;
        this.fourth = modifier;
        this.first = str3;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Kind 1 stores the callback in second rather than first, and the view model in fourth.
     */
    public LabelledRowComposable(p7.Function0 function0, String str, String str2, String str3, String str4,
            org.veldador.echurch.feature.aisteward.AiStewardViewModel aiStewardViewModel, int i, int i2) {
        this.kind = 1;
        this.second = function0;
        this.text = str;
        this.subtext = str2;
        this.first = str3;
        this.third = str4;
        this.fourth = aiStewardViewModel;
        this.number = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the shared slots back to the types its constructor stored; only the
        // constructors setting kind keep that pairing.
        switch (this.kind) {
            case 0:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    // For kind 0 the last String, held in first, is passed after the Modifier, not
                    // in constructor order.
                    return PersonPickerFieldsKt.rerunPersonComboField(this.text, (List) this.second, this.subtext,
                            (p7.Function1) this.third, (I0.Modifier) this.fourth, (String) this.first, this.number,
                            this.flags, composer, intValue);
                }
            case 1:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    return org.veldador.echurch.feature.aisteward.AiStewardScreenKt.invokeAiStewardScreen(
                            (p7.Function0) this.second, this.text, this.subtext, (String) this.first,
                            (String) this.third,
                            (org.veldador.echurch.feature.aisteward.AiStewardViewModel) this.fourth, this.number,
                            this.flags, composer, intValue);
                }
            default:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    // The four callbacks are passed in first-to-fourth order, the same order the
                    // constructor stored them.
                    return HomeComposables.masoreHeader(this.text, this.subtext, this.number, (p7.Function0) this.first,
                            (p7.Function0) this.second, (p7.Function0) this.third, (p7.Function0) this.fourth,
                            this.flags, composer, intValue);
                }
        }
    }
}
