/*
 * Holds every argument of the member picker field and replays that single call on invoke, adding
 * the composer and the int it is given. There is no kind switch: all eleven fields are forwarded
 * in constructor order.
 */
package org.veldador.echurch.core.designsystem;

import java.util.List;

public final class ParamsComposable implements p7.Function2 {
    public final String label;
    public final List people;
    /**
     * A boxed Integer, so the field may hold null and is passed to the picker as stored.
     */
    public final Integer selectedIndex;
    public final p7.Function1 onSelect;
    public final I0.Modifier modifier;
    public final boolean enabled;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int changed;
    public final int defaults;

    public ParamsComposable(String str, List list, Integer num, p7.Function1 function1, I0.Modifier modifier, boolean z,
            String str2, String str3, String str4, int i, int i2) {
        this.label = str;
        this.people = list;
        this.selectedIndex = num;
        this.onSelect = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.firstText = str2;
        this.secondText = str3;
        this.thirdText = str4;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.Composer composer = (w0.Composer) obj;
        // obj2 must be an Integer; a different Number type throws ClassCastException here, unlike
        // the bridge methods that accept any Number.
        int intValue = (Integer) obj2;
        return PersonPickerFieldsKt.rerunMemberPickerField(this.label, this.people, this.selectedIndex, this.onSelect,
                this.modifier, this.enabled, this.firstText, this.secondText, this.thirdText, this.changed,
                this.defaults, composer, intValue);
    }
}
