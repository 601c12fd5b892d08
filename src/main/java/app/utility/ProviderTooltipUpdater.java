/*
 * Copies one tooltip text from a loaded provider result into Compose state. Variant 0 picks the
 * customer number tooltip, and any other variant picks the customer password tooltip. When
 * invoked, it unwraps the result only if it is a Success holding AddProviderUiData. It writes an
 * empty string whenever the result is not a Success or the tooltip is missing.
 */
package app.utility;

import androidx.compose.runtime.MutableState;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.velvonex.feature.utility.domain.model.AddProviderUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderTooltipUpdater implements Function0 {
    public final Result result;
    public final int variant;
    public final MutableState tooltipState;

    public ProviderTooltipUpdater(Result result, MutableState mutableState, int i6) {
        this.variant = i6;
        this.result = result;
        this.tooltipState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Result result = this.result;
                Result.Success success = result instanceof Result.Success ? (Result.Success) result : null;
                // A Success whose unboxed value is not AddProviderUiData would throw
                // ClassCastException here; non-Success results give null instead.
                AddProviderUiData addProviderUiData = success != null ? (AddProviderUiData) success.unbox_impl() : null;
                String customerNumberTooltip = addProviderUiData != null ? addProviderUiData.getCustomerNumberTooltip() : null;
                // Null from any earlier step becomes an empty string, so the state is always
                // overwritten rather than keeping its previous text.
                if (customerNumberTooltip == null) {
                    customerNumberTooltip = "";
                }
                this.tooltipState.setValue(customerNumberTooltip);
                return Unit.INSTANCE;
            }
            default: {
                Result result = this.result;
                Result.Success success = result instanceof Result.Success ? (Result.Success) result : null;
                AddProviderUiData addProviderUiData = success != null ? (AddProviderUiData) success.unbox_impl() : null;
                String customerPasswordTooltip = addProviderUiData != null ? addProviderUiData.getCustomerPasswordTooltip() : null;
                if (customerPasswordTooltip == null) {
                    customerPasswordTooltip = "";
                }
                this.tooltipState.setValue(customerPasswordTooltip);
                return Unit.INSTANCE;
            }
        }
    }
}
