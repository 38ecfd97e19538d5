/*
 * Binds a view model and one list item, so that calling it with no arguments runs
 * vm.openDetail(item) and returns A_2.a.
 */
package org.veldador.echurch.feature.welfare;

import org.veldador.echurch.core.network.WelfareItemDto;

import c7.A_2;

import p7.a_2;

public final class OpenDetailAction implements a_2 {
    final WelfareListViewModel vm;
    final WelfareItemDto item;

    @Override
    public Object invoke() {
        openDetailItem();
        return A_2.a;
    }

    public final void openDetailItem() {
        vm.openDetail(item);
    }

    /**
     * The item is fixed here, so each row needs its own instance.
     */
    public OpenDetailAction(WelfareListViewModel vm, WelfareItemDto dto) {
        this.vm = vm;
        this.item = dto;
    }
}
