/*
 * Composable content lambda that binds a MemberFormViewModel and an index. On invoke it renders
 * the form fields for kind 0, or the form actions for any other kind, through
 * MemberFormComponents.
 */
package org.veldador.echurch.feature.directory;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MemberContentLambda implements Function2 {
    public final int kind;
    public final MemberFormViewModel state;
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Both casts run before the switch, so a wrong argument type fails the same way for either
        // kind.
        Composer composer = (Composer) obj;
        int force = (Integer) obj2;
        switch (kind) {
            case 0:
                return MemberFormComponents.memberFormFields(this.state, this.index, composer, force);
            default:
                return MemberFormComponents.memberFormActions(this.state, this.index, composer, force);
        }
    }

    public MemberContentLambda(MemberFormViewModel state, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }
}
