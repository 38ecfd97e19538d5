/*
 * Flow collector that calls refresh() on the HomeViewModel given at construction once per received
 * Unit, and then returns Unit.a.
 */
package org.veldador.echurch.feature.home;

import D7.FlowCollector;

import c7.Unit;

import g7.Continuation;

public final class HomeRefreshCollector implements FlowCollector {
    final HomeViewModel viewModel;

    public final Object emit(Unit unit, Continuation<? super Unit> continuation) {
        this.viewModel.refresh();
        return Unit.a;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // Bridge from the untyped interface method: any value that is not Unit fails this cast.
        return emit((Unit) o, continuation);
    }

    public HomeRefreshCollector(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }
}
