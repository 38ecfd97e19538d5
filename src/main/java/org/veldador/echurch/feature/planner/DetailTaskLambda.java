/*
 * No-argument callback built with one PlannerTaskDto and one w0.Y_2 holder; invoking it hands both
 * to PlannerContent.openDetail and returns A_2.a, so nothing from openDetail reaches the caller.
 */
package org.veldador.echurch.feature.planner;

import c7.A_2;

import org.veldador.echurch.core.network.PlannerTaskDto;

public final class DetailTaskLambda implements p7.a_2 {
    final PlannerTaskDto dto;
    final w0.Y_2 detailTaskDelegate;

    @Override
    public Object invoke() {
        this.invokeDetail();
        return A_2.a;
    }

    public final void invokeDetail() {
        // The holder goes first and the task second, the reverse of the constructor's order.
        PlannerContent.openDetail(this.detailTaskDelegate, this.dto);
    }

    public DetailTaskLambda(PlannerTaskDto plannerTaskDto, w0.Y_2 composeState) {
        this.dto = plannerTaskDto;
        this.detailTaskDelegate = composeState;
    }
}
