/*
 * One-argument callback that binds an int and a target, then on invoke passes them with the
 * argument to a handler chosen by kind. Kind 0 goes to AiStewardContent.buildMessageList, 1 to
 * ToggleTickerContinuation.replaceTicker and 2 to StatusReactionBarKt.reactWithEmoji. Any other
 * kind goes to StatusComposables.drawStatusRing.
 */
package org.veldador.echurch.feature.aisteward;

import java.util.List;

import org.veldador.echurch.core.network.ManageTickerDto;
import org.veldador.echurch.feature.manage.ToggleTickerContinuation;
import org.veldador.echurch.feature.status.StatusComposables;
import org.veldador.echurch.feature.status.StatusReactionBarKt;

import p7.Function1;
import p7.Function2;

/* Calls the handler selected by kind with the stored index and target. */
public final class ResultMapper implements Function1 {
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * The last int is kind and the first is the index. For example, new ResultMapper(3, vm, 0)
     * later calls buildMessageList(3, vm, arg).
     */
    public ResultMapper(int i, Object obj, int i2) {
        this.kind = i2;
        this.index = i;
        this.target = obj;
    }

    /**
     * Fixes kind at 2 and stores the Function2 as target. reactWithEmoji takes target before
     * index, unlike the other branches.
     */
    public ResultMapper(Function2 function2, int i) {
        this.kind = 2;
        this.target = function2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AiStewardContent.buildMessageList(this.index, (AiStewardViewModel) this.target, (c0.q_2) obj);
            case 1:
                return ToggleTickerContinuation.replaceTicker(this.index, (ManageTickerDto) this.target, (List) obj);
            case 2:
                return StatusReactionBarKt.reactWithEmoji((Function2) this.target, this.index, (String) obj);
            default:
                return StatusComposables.drawStatusRing(this.index, (Function1) this.target, (R0.e_2) obj);
        }
    }
}
