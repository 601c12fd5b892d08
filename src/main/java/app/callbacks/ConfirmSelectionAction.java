/*
 * Turns a confirm tap into the matching view-model call for one of three setup steps, chosen by
 * caseIndex: meter type, location or serial number. The constructor only stores the State and view
 * model, and invoke reads the state when called, so it acts on the value current at tap time. Each
 * branch skips the view-model call when nothing usable is selected, and every path returns
 * Unit.INSTANCE.
 */
package app.callbacks;

import androidx.compose.runtime.State;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.valtanex.MeterType;
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation;
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.SelectLocationUiState;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirms the current selection of a Watts Live setup step on the view model.
 */
public final class ConfirmSelectionAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 for meter type, 1 for location, and any other value, such as
     * 2 or -1, for serial number.
     */
    public final int caseIndex;
    /**
     * Its value type depends on caseIndex: a nullable MeterType, a SelectLocationUiState or a
     * Result; a mismatch fails with ClassCastException inside invoke.
     */
    public final State state;
    public final ValtaNexSetupViewModel viewModel;

    public ConfirmSelectionAction(State state, ValtaNexSetupViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                float spacing = ValtaNexSetupSelectMeterTypeScreenKt.meterTypeItemSpacing;
                MeterType value = (MeterType) state.getValue();
                // A null meter type means nothing is picked yet, so the view model is not called.
                if (value != null) {
                    viewModel.onConfirmMeterType(value);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                float spacing = ValtaNexSetupSelectLocationScreenKt.locationItemSpacing;
                MeterLocation selectedLocation = ((SelectLocationUiState) state.getValue()).getSelectedLocation();
                if (selectedLocation != null) {
                    viewModel.onConfirmLocation(selectedLocation);
                }
                return Unit.INSTANCE;
            }
            default: {
                Result value = (Result) state.getValue();
                Result.Success success;
                // Any Result other than Success leaves success null, so nothing is confirmed.
                if (value instanceof Result.Success) {
                    success = (Result.Success) value;
                } else {
                    success = null;
                }
                if (success != null) {
                    // The payload is unwrapped twice, first out of Result.Success and then out of
                    // SerialNumber, so the view model gets the underlying value rather than the
                    // wrapper.
                    Object serialNumber = success.unbox_impl();
                    if (serialNumber != null) {
                        viewModel.onConfirmSerialNumber_PZcXgo8(((SerialNumber) serialNumber).unbox_impl());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
