package org.veldador.echurch.feature.engage;

import java.util.List;

import kotlin.jvm.functions.Function1;
import org.veldador.echurch.core.network.Success;
import org.veldador.echurch.feature.manage.TogglePublishCoroutine;

/**
 * Applies one of two list updates to the given list; {@code kind} 0 uses
 * {@link PrayCoroutine}, any other value {@link TogglePublishCoroutine}.
 */
public final class ListTransformer implements Function1 {

    public final int kind;
    public final String prefix;
    public final Success service;

    public ListTransformer(String prefixId, Success service, int action) {
        this.kind = action;
        this.prefix = prefixId;
        this.service = service;
    }

    @Override
    public final Object invoke(Object t1) {
        // The argument must be a List; anything else throws ClassCastException.
        List list = (List) t1;
        // Only kind 0 replaces a prayer. Every other value, including unknown codes, applies the
        // publish toggle.
        switch (kind) {
            case 0: {
                return PrayCoroutine.replacePrayer(prefix, service, list);
            }
            default: {
                return TogglePublishCoroutine.applyPublishToggle(prefix, service, list);
            }
        }
    }
}
