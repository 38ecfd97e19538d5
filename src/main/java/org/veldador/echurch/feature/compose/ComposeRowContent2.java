/*
 * Function2 that replays a labelled, selectable row call with its click handler and changed mask.
 * Kind 0 calls ComposeScreensKt.categoryChip and any other kind calls DirectoryScreens.filterPill,
 * so one class serves two features.
 */
package org.veldador.echurch.feature.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.veldador.echurch.feature.directory.DirectoryScreens;

public final class ComposeRowContent2 implements Function2 {
    public final int kind;
    public final int changed;
    /**
     * This field is final, so a different selection needs a different instance.
     */
    public final boolean selected;
    public final Function0 onClick;
    public final String label;

    public ComposeRowContent2(String label, boolean selected, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int intValue = ((Integer) flags).intValue();
        switch (this.kind) {
            case 0:
                return ComposeScreensKt.categoryChip(this.label, this.selected, this.onClick, this.changed, (Composer) composer, intValue);
            default:
                return DirectoryScreens.filterPill(this.label, this.selected, this.onClick, this.changed, (Composer) composer, intValue);
        }
    }
}
