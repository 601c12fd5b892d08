/*
 * Forwards each value a flow emits into the data set holder of a BaseHistoryViewModel. The value
 * is cast to Result and set on the holder, and then emit returns Unit without suspending.
 */
package com.norriria.watts.velvonex.feature.history;

import com.norriria.watts.core.common.result.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DataSetCollector implements FlowCollector {
    public final int kind;
    public final BaseHistoryViewModel model;

    public DataSetCollector(BaseHistoryViewModel baseHistoryViewModel, int kind) {
        this.kind = kind;
        this.model = baseHistoryViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        BaseHistoryViewModel baseHistoryViewModel = this.model;
        // All three branches run the same setValue call, so any int kind, including values above
        // 1, gives the same result; a value that is not a Result throws ClassCastException.
        switch (kind) {
            case 0:
                baseHistoryViewModel.getDataSet().setValue((Result) value);
                return Unit.INSTANCE;
            case 1:
                baseHistoryViewModel.getDataSet().setValue((Result) value);
                return Unit.INSTANCE;
            default:
                baseHistoryViewModel.getDataSet().setValue((Result) value);
                return Unit.INSTANCE;
        }
    }
}
