/*
 * Binds up to four values plus a changed mask and, when invoked with a Composer and an Integer,
 * forwards them to one of five composables. Kind 0 calls AiStewardScreenKt.invokeEmptyState, 1
 * calls AttendanceScreenKt.ShowMemberRow, 2 calls DirectoryScreens.blogRow and 3 calls
 * HomeComposables.BirthdayWishDialog2. Any other kind calls LiveScreenKt.callPlayerArea. Because
 * the fields are untyped, each branch casts them back, so the chosen constructor must put each
 * value where that branch reads it.
 */
package org.veldador.echurch.feature.aisteward;

import java.util.List;

import org.veldador.echurch.core.network.AttendanceMemberDto;
import org.veldador.echurch.core.network.BlogPostDto;
import org.veldador.echurch.feature.attendance.AttendanceScreenKt;
import org.veldador.echurch.feature.directory.DirectoryScreens;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.live.LiveScreenKt;
import org.veldador.echurch.feature.live.PlayerTarget;

import c7.Function;
import p7.Function0;
import p7.Function1;
import p7.Function2;
import w0.Composer;

/* Re-invokes the composable selected by kind with its stored arguments. */
public final class DeferredContentLoader implements Function2 {
    /**
     * The same field holds different types per kind. For example, kind 1 reads value as a String
     * while kind 2 reads it as a Function0.
     */
    public final int kind;
    public final Object item;
    public final Object value;
    public final boolean flag;
    public final Function callback;
    public final int changed;

    /**
     * The final int is kind and the one before it is the changed mask. value is always a String
     * here, which suits kinds 0, 1 and 4.
     */
    public DeferredContentLoader(Object obj, String str, boolean z, Function function, int i, int i2) {
        this.kind = i2;
        this.item = obj;
        this.value = str;
        this.flag = z;
        this.callback = function;
        this.changed = i;
    }

    /**
     * Same layout with the flag second and value of any type, which kind 2 needs for its
     * Function0.
     */
    public DeferredContentLoader(Object obj, boolean z, Object obj2, Function function, int i, int i2) {
        this.kind = i2;
        this.item = obj;
        this.flag = z;
        this.value = obj2;
        this.callback = function;
        this.changed = i;
    }

    /**
     * Fixes kind at 3. The Function0 is kept in item and the string in value, so
     * BirthdayWishDialog2 receives them as (string, flag, Function1, Function0).
     */
    public DeferredContentLoader(String str, boolean z, Function1 function1, Function0 function0, int i) {
        this.kind = 3;
        this.value = str;
        this.flag = z;
        this.callback = function1;
        this.item = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AiStewardScreenKt.invokeEmptyState((List) this.item, this.flag, (String) this.value, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AttendanceScreenKt.ShowMemberRow((AttendanceMemberDto) this.item, (String) this.value, this.flag, (Function1) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DirectoryScreens.blogRow((BlogPostDto) this.item, this.flag, (Function0) this.value, (Function0) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return HomeComposables.BirthdayWishDialog2((String) this.value, this.flag, (Function1) this.callback, (Function0) this.item, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LiveScreenKt.callPlayerArea((PlayerTarget) this.item, (String) this.value, this.flag, (Function0) this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
