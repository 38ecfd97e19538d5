/*
 * Composable content lambda that binds an ImageVector, two strings and a changed mask. On invoke
 * it casts the Composer and the Integer argument, then passes them with the bound values to one of
 * three renderers picked by kind. Kinds 0 and 1 use the DirectoryScreens detail-row helpers, and
 * any other kind shows EventsKt.emptyState.
 */
package org.veldador.echurch.feature.directory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import org.veldador.echurch.feature.events.EventsKt;

public final class FilterContentLambda implements Function2 {
    public final int kind;
    public final ImageVector icon;
    public final String label;
    public final String value;
    /**
     * Changed mask captured at construction and handed unchanged to whichever renderer runs.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Unboxing the second argument throws if it is null, and the cast throws if it
                    // is not an Integer.
                    int force = (Integer) obj2;
                    return DirectoryScreens.iconDetailRowEntry(this.icon, this.label, this.value, this.changed, composer, force);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return DirectoryScreens.iconDetailRow(this.icon, this.label, this.value, this.changed, composer, force);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return EventsKt.emptyState(this.icon, this.label, this.value, this.changed, composer, force);
                }
        }
    }

    /**
     * Kind is the last parameter, so new FilterContentLambda(icon, "Phone", number, 0, 2) renders
     * emptyState, not a detail row.
     */
    public FilterContentLambda(ImageVector icon, String label, String value, int changed, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.changed = changed;
    }
}
