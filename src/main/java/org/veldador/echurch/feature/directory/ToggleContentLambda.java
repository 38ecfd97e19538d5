/*
 * Composable content lambda that binds a label id, an on/off flag, a change callback and a changed
 * mask. On invoke it forwards them, with the Composer and the Integer argument, to one of three
 * toggle rows chosen by kind: 0 goes to MemberFormComponents.checkRowEntry, 1 to
 * EngageScreensKt.toggleRow and any other value to VisitorsScreenKt.checkRowEntry.
 */
package org.veldador.echurch.feature.directory;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.veldador.echurch.feature.engage.EngageScreensKt;
import org.veldador.echurch.feature.visitors.VisitorsScreenKt;

public final class ToggleContentLambda implements Function2 {
    public final int kind;
    public final String id;
    /**
     * State handed to the row. The field is final, so showing a new state needs a new instance.
     */
    public final boolean isOn;
    public final Function1 next;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return MemberFormComponents.checkRowEntry(this.id, this.isOn, this.next, this.changed, composer, force);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return EngageScreensKt.toggleRow(this.id, this.isOn, this.next, this.changed, composer, force);
                }
            // Two different checkRowEntry methods exist, and kinds 0 and 2 pick between them by
            // class.
            default:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return VisitorsScreenKt.checkRowEntry(this.id, this.isOn, this.next, this.changed, composer, force);
                }
        }
    }

    public ToggleContentLambda(String id, boolean isOn, Function1 next, int changed, int kind) {
        this.kind = kind;
        this.id = id;
        this.isOn = isOn;
        this.next = next;
        this.changed = changed;
    }
}
