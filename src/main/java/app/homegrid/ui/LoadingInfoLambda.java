/*
 * Replays one of two loading-state composables as a Function2 taking a Composer and an int. Both
 * branches pass the same stored mode, state and flags; kind 0 calls LoadingTakesLonger and any
 * other kind calls LoadingGeneralInformation. The stored flag int is ORed with 1 and passed
 * through updateChangedFlags before the call.
 */
package app.homegrid.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeMode;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerSchemesLoadingStateInformationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingInfoLambda implements Function2 {
    /**
     * Comes from the constructor's last argument rather than being fixed by the class, so callers
     * choose the branch.
     */
    public final int kind;
    public final HomegridEnergyPowerFlowSchemeMode mode;
    public final MeasuredUnitFlowSchemeUiState state;
    public final int changedFlags;

    /**
     * i is the flag word and i2 is the kind; both are plain ints, so swapping them compiles but
     * changes both the branch and the flags.
     */
    public LoadingInfoLambda(HomegridEnergyPowerFlowSchemeMode mode, MeasuredUnitFlowSchemeUiState state, int i, int i2) {
        this.kind = i2;
        this.mode = mode;
        this.state = state;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                HomegridEnergyPowerFlowSchemeMode scheme = mode;
                MeasuredUnitFlowSchemeUiState uiState = state;
                int i1 = changedFlags;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // For example, a stored 2 becomes 3 before updateChangedFlags; a value that is
                // already odd is unchanged by the OR.
                int i3 = i1 | 1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i3);
                HomegridEnergyPowerSchemesLoadingStateInformationKt.LoadingTakesLonger(scheme, uiState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                HomegridEnergyPowerFlowSchemeMode scheme = mode;
                MeasuredUnitFlowSchemeUiState uiState = state;
                int i1 = changedFlags;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int i3 = i1 | 1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i3);
                HomegridEnergyPowerSchemesLoadingStateInformationKt.LoadingGeneralInformation(scheme, uiState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
