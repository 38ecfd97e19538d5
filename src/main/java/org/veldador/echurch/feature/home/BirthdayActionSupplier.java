/*
 * No-argument action that binds a BirthdayDto and a Function1 callback. When invoked, it forwards
 * both to one of three BirthdayListContent helpers, chosen by kind.
 */
package org.veldador.echurch.feature.home;

import p7.Function0;
import p7.Function1;

import org.veldador.echurch.core.network.BirthdayDto;

public final class BirthdayActionSupplier implements Function0 {
    /**
     * Chooses the helper in invoke: 0 and 1 pick the two UUID variants. Any other value, including
     * the 2 set by the two-argument constructor, picks clickWithDto$lambda$0.
     */
    public final int kind;
    public final Function1 onAction;
    public final BirthdayDto birthday;

    public BirthdayActionSupplier(BirthdayDto birthdayDto, Function1 function1) {
        this.kind = 2;
        this.onAction = function1;
        this.birthday = birthdayDto;
    }

    public BirthdayActionSupplier(BirthdayDto birthdayDto, Function1 function1, int i) {
        this.kind = i;
        this.birthday = birthdayDto;
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BirthdayListContent.clickWithUuid(this.birthday, this.onAction);
            case 1:
                return BirthdayListContent.clickWithUuidAlt(this.birthday, this.onAction);
            default:
                return BirthdayListContent.clickWithDto$lambda$0(this.birthday, this.onAction);
        }
    }
}
