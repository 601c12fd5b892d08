/*
 * Defers a success handler until it is invoked with no arguments. At that point it checks whether
 * the stored Result is a Success holding a non-null value; if so, it passes that value to
 * onSuccess, cast to the trigger type that triggerKind selects. Failures and null values are
 * skipped without any signal, and Unit is returned either way, so the caller cannot tell whether
 * onSuccess ran.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger;
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TriggerSuccessCallback implements Function0 {
    // 0 passes the value on as an OverrunTrigger, anything else as a ThresholdExceededTrigger
    public final int triggerKind;
    public final Result result;
    public final Function1 onSuccess;

    public TriggerSuccessCallback(Result result, Function1 onSuccess, int triggerKind) {
        this.triggerKind = triggerKind;
        this.result = result;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        Object value;
        Object value2;
        switch (this.triggerKind) {
            case 0:
                Result result = this.result;
                Function1 function1 = this.onSuccess;
                // Any non-Success result becomes null here, and the next check treats that the
                // same as a null payload: onSuccess is not called.
                Result.Success success = result instanceof Result.Success ? (Result.Success) result : null;
                // For example, a Success wrapping an OverrunTrigger calls onSuccess once with that
                // trigger, while a Success wrapping null calls nothing.
                if (success != null && (value = success.unbox_impl()) != null) {
                    function1.invoke((OverrunTrigger) value);
                }
                return Unit.INSTANCE;
            default:
                // Any triggerKind other than 0, including negative values, reaches this branch and
                // runs the same checks with the ThresholdExceededTrigger cast.
                Result result2 = this.result;
                Function1 function12 = this.onSuccess;
                Result.Success success2 = result2 instanceof Result.Success ? (Result.Success) result2 : null;
                if (success2 != null && (value2 = success2.unbox_impl()) != null) {
                    function12.invoke((ThresholdExceededTrigger) value2);
                }
                return Unit.INSTANCE;
        }
    }
}
