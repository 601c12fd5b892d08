/*
 * Pushes values from a flow into HistoryViewModel. The kind chosen at construction decides whether
 * each emitted value is cast to a DataDimension and stored with setDataDimension, or cast to an
 * ImmutableSet and stored with setAvailableDataDimension.
 */
package com.norriria.watts.velvonex.feature.history;

import com.norriria.watts.velvonex.feature.history.model.DataDimension;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.coroutines.flow.FlowCollector;

public final class DataDimensionCollector implements FlowCollector {
    // Even kinds collect the selected dimension, odd kinds the available dimensions
    public final int kind;
    public final HistoryViewModel model;

    public DataDimensionCollector(HistoryViewModel historyViewModel, int kind) {
        this.kind = kind;
        this.model = historyViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Values are cast without a check, so pairing a kind with a flow of the other type throws
        // ClassCastException at emit time.
        switch (this.kind) {
            case 0:
                this.model.setDataDimension((DataDimension) value);
                return Unit.INSTANCE;
            case 1:
                this.model.setAvailableDataDimension((ImmutableSet) value);
                return Unit.INSTANCE;
            case 2:
                this.model.setDataDimension((DataDimension) value);
                return Unit.INSTANCE;
            case 3:
                this.model.setAvailableDataDimension((ImmutableSet) value);
                return Unit.INSTANCE;
            case 4:
                this.model.setDataDimension((DataDimension) value);
                return Unit.INSTANCE;
            // Any kind other than 0 to 4 lands here, so kind 6 or a negative kind is stored as an
            // available-dimensions set.
            default:
                this.model.setAvailableDataDimension((ImmutableSet) value);
                return Unit.INSTANCE;
        }
    }
}
