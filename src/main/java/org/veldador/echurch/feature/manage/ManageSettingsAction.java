/*
 * Binds one of eight no-argument operations to a ManageTickerViewModel. invoke passes owner to the
 * helper that kind selects and returns that helper's result.
 */
package org.veldador.echurch.feature.manage;

// No-argument actions of the ticker admin screen; kind selects the action.
public final class ManageSettingsAction implements p7.a_2 {

    public final int kind;
    public final ManageTickerViewModel owner;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return TickerAdminUiKt.saveEditor(this.owner);
            case 1: return TickerAdminUiKt.clearEditError(this.owner);
            case 2: return TickerAdminUiKt.closeEditor(this.owner);
            case 3: return ManageScreenContent2.startNew(this.owner);
            case 4: return ManageScreenContent3.dismissNotice(this.owner);
            case 5: return ManageScreenContent3.dismissError(this.owner);
            case 6: return ManageScreenContent3.reloadOnRetry(this.owner);
            // Every kind outside 0 to 6, such as 7 or -1, reloads the lines rather than failing.
            default: return ManageScreenContent3.reloadLines(this.owner);
        }
    }

    /**
     * owner comes before kind here, the reverse of field order.
     */
    public ManageSettingsAction(ManageTickerViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
