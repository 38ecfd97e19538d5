/*
 * Captures every argument of the status viewer screen so that one of three StatusViewerKt
 * functions can be called later as a two-argument composable lambda. The fifteen captured values
 * are forwarded in the same order to each branch, and the kind alone picks the function that
 * receives them. The Composer and changed Integer are supplied only when invoke runs.
 */
package org.veldador.echurch.feature.status;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.veldador.echurch.core.media.StatusVideoCache;

public final class StatusContentLambda implements Function2 {
    public final List items;
    public final int selected;
    public final Function1 onItem;
    public final Function0 onAction;
    public final Function2 content;
    public final String title;
    public final Function0 onRetry;
    public final Map extras;
    public final Function1 onChange;
    public final Function2 footer;
    public final StatusVideoCache mediaSource;
    public final boolean enabled;
    /**
     * These three ints are never read by this class. They are forwarded as the last captured
     * arguments, right after enabled, to whichever function the kind selects.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1, including a negative one, falls through to
        // statusViewerScreenRetry.
        switch (this.kind) {
            case 0:
                return StatusViewerKt.statusViewerScreenWithArgs(this.items, this.selected, this.onItem, this.onAction, this.content, this.title, this.onRetry, this.extras, this.onChange, this.footer, this.mediaSource, this.enabled, this.changed, this.changed2, this.changed3, (Composer) obj, (Integer) obj2);
            case 1:
                return StatusViewerKt.statusViewerScreenRecompose(this.items, this.selected, this.onItem, this.onAction, this.content, this.title, this.onRetry, this.extras, this.onChange, this.footer, this.mediaSource, this.enabled, this.changed, this.changed2, this.changed3, (Composer) obj, (Integer) obj2);
            default:
                return StatusViewerKt.statusViewerScreenRetry(this.items, this.selected, this.onItem, this.onAction, this.content, this.title, this.onRetry, this.extras, this.onChange, this.footer, this.mediaSource, this.enabled, this.changed, this.changed2, this.changed3, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Parameters map by position, and the sixteenth, final int is the kind; the three ints before
     * it fill changed, changed2 and changed3. For example, ending the call with (…, true, 1, 0, 0,
     * 2) builds an instance that calls statusViewerScreenRetry with changed set to 1.
     */
    public StatusContentLambda(List list, int i, Function1 function1, Function0 function0, Function2 function2, String str, Function0 function3, Map map, Function1 function4, Function2 function5, StatusVideoCache statusVideoCache, boolean b, int i2, int i3, int i4, int i5) {
        this.kind = i5;
        this.items = list;
        this.selected = i;
        this.onItem = function1;
        this.onAction = function0;
        this.content = function2;
        this.title = str;
        this.onRetry = function3;
        this.extras = map;
        this.onChange = function4;
        this.footer = function5;
        this.mediaSource = statusVideoCache;
        this.enabled = b;
        this.changed = i2;
        this.changed2 = i3;
        this.changed3 = i4;
    }
}
