/*
 * Receives DataMarker values and stores the VisitorMetaResponse of each SuccessResult on the view
 * model. It may then seed the follow-up method from that response's methods.
 */
package org.veldador.echurch.feature.visitors;

import org.veldador.echurch.core.network.VisitorMetaOptionDto;
import org.veldador.echurch.core.network.VisitorMetaResponse;

import org.veldador.echurch.core.data.DataMarker;
import org.veldador.echurch.core.data.SuccessResult;

public final class VisitorMetaCollector implements D7.i_2 {
    final VisitorListViewModel viewModel;

    public VisitorMetaCollector(VisitorListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, g7.d_2 continuation) {
        return emit((DataMarker) obj, continuation);
    }

    /**
     * Any DataMarker other than SuccessResult is ignored, and every path returns c7.A_2.a.
     */
    public final Object emit(DataMarker dataMarker, g7.d_2<? super c7.A_2> continuation) {
        if (dataMarker instanceof SuccessResult) {
            // setMeta runs first and on every success, even when a follow-up method is already
            // set.
            this.viewModel.setMeta((VisitorMetaResponse) ((SuccessResult) dataMarker).getData());
            // Default the follow-up method to the first offered one when none is set.
            if (x7.n_2.z(this.viewModel.getFuMethod())) {
                VisitorListViewModel model = this.viewModel;
                VisitorMetaOptionDto visitorMetaOptionDto = (VisitorMetaOptionDto) d7.m_2.C(((VisitorMetaResponse) ((SuccessResult) dataMarker).getData()).getMethods());
                String value;
                // A missing option and an option whose value is null both yield "" rather than
                // null, so setFuMethod never receives null here.
                if (visitorMetaOptionDto == null || (value = visitorMetaOptionDto.getValue()) == null) {
                    value = "";
                }
                model.setFuMethod(value);
            }
        }
        return c7.A_2.a;
    }
}
