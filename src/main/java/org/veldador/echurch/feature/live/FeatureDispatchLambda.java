/*
 * Routes one two-argument call to one of three screen functions, chosen by the branch number fixed
 * at construction. The stored payload, flag and extra value are passed along with the incoming
 * composer and int, and the chosen function's result is returned unchanged.
 */
package org.veldador.echurch.feature.live;

import kotlin.jvm.functions.Function2;
import org.veldador.echurch.core.network.ConvMessageDto;
import org.veldador.echurch.feature.chat.ChatComponentsKt;
import org.veldador.echurch.feature.visitors.VisitorsScreenKt;

public final class FeatureDispatchLambda implements Function2 {
    public final int branch;
    public final Object payload;
    public final boolean flag;
    public final int extra;

    public FeatureDispatchLambda(Object payload, boolean flag, int extra, int branch) {
        this.branch = branch;
        this.payload = payload;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        int branch = this.branch;
        w0.m_2 composer = (w0.m_2) composer0;
        // The second argument must be an Integer: a Long fails the cast, and null fails on
        // intValue().
        int changed = ((Integer) changed0).intValue();
        // Branches 0 and 1 cast payload to String, and any other value, not only 2, casts it to
        // ConvMessageDto, so a payload of the wrong type fails with ClassCastException only when
        // invoke runs, never in the constructor.
        switch (branch) {
            case 0:
                return LiveScreenKt.callHeader((String) payload, flag, extra, composer, changed);
            case 1:
                return VisitorsScreenKt.statusChipEntry((String) payload, flag, extra, composer, changed);
            default:
                return ChatComponentsKt.restartMessageBubble((ConvMessageDto) payload, flag, extra, composer, changed);
        }
    }
}
