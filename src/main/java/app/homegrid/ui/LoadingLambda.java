/*
 * Replays one of two composable calls as a Function2 taking a Composer and an int, chosen by the
 * kind passed to the constructor: 0 calls HomegridEnergyPowerSchemesLoadingStateInformation and
 * any other value calls CreateTriggerDeviceSelection. The three Object-typed fields are shared and
 * cast back in each branch, so their names fit neither branch fully. In both branches changedFlags
 * is ORed with 1 and run through updateChangedFlags, and changedFlags2 is passed unchanged as the
 * last argument.
 */
package app.homegrid.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.feature.user.domain.model.Device;
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeMode;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerSchemesLoadingStateInformationKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice.CreateTriggerDeviceSelectionKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadingLambda implements Function2 {
    public final int kind;
    /**
     * Holds the MeasuredUnitFlowSchemeUiState for kind 0 and the Device for other kinds, not a
     * retry callback.
     */
    public final Object onRetry;
    public final Modifier modifier;
    /**
     * Holds the scheme mode for kind 0 and the device Result for other kinds.
     */
    public final Object scheme;
    /**
     * Holds a Function0 retry action for kind 0 and a Function1 device-click handler for other
     * kinds; it is typed Function so that it can hold both.
     */
    public final Function showErrorInformation;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Callers must pass objects that match kind; a mismatch is only caught as a ClassCastException
     * when invoke runs.
     */
    public LoadingLambda(int changedFlags, int changedFlags2, int kind, Modifier modifier, Object scheme, Object onRetry, Function showErrorInformation) {
        this.kind = kind;
        this.scheme = scheme;
        this.onRetry = onRetry;
        this.showErrorInformation = showErrorInformation;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                HomegridEnergyPowerFlowSchemeMode scheme = (HomegridEnergyPowerFlowSchemeMode) this.scheme;
                MeasuredUnitFlowSchemeUiState uiState = (MeasuredUnitFlowSchemeUiState) this.onRetry;
                Function0 onRetry = (Function0) this.showErrorInformation;
                Modifier modifier = this.modifier;
                int updatedFlags0 = this.changedFlags;
                int updatedFlags1 = this.changedFlags2;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Worked case: a changedFlags of 0 becomes 1 before updateChangedFlags, and
                // changedFlags2 is not altered.
                int i2 = updatedFlags0 | 1;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2);
                HomegridEnergyPowerSchemesLoadingStateInformationKt.HomegridEnergyPowerSchemesLoadingStateInformation(scheme, uiState, onRetry, modifier, composer, updatedFlags2, updatedFlags1);
                return Unit.INSTANCE;
            }
            default: {
                Result deviceResult = (Result) this.scheme;
                Device device = (Device) this.onRetry;
                Function1 onDeviceClick = (Function1) this.showErrorInformation;
                Modifier modifier = this.modifier;
                int updatedFlags0 = this.changedFlags;
                int updatedFlags1 = this.changedFlags2;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int i2 = updatedFlags0 | 1;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2);
                // Uses the same argument shape as kind 0: three stored objects, modifier,
                // composer, the updated flags and the raw changedFlags2.
                CreateTriggerDeviceSelectionKt.CreateTriggerDeviceSelection(deviceResult, device, onDeviceClick, modifier, composer, updatedFlags2, updatedFlags1);
                return Unit.INSTANCE;
            }
        }
    }
}
