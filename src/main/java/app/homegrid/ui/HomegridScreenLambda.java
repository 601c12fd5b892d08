/*
 * Stores the arguments of one of two composable calls so that Compose can replay the call as a
 * Function2 taking a Composer and an int. Kind 0, built by the constructor that takes a Boolean
 * first, calls SchemePagerContent; kind 1, built by the constructor that takes two Function0
 * first, calls ScreenContent. Most fields are reused across kinds under names that fit kind 0, so
 * in kind 1 they hold different things, such as a title String in flag and a state String in
 * modifier. In both kinds changedFlags is ORed with 1 before updateChangedFlags, while
 * changedFlags2 goes through updateChangedFlags unchanged.
 */
package app.homegrid.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.EnergyOverviewUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PowerFlowUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyAndPowerFlowSchemesKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomegridScreenLambda implements Function2 {
    /**
     * Only 0 or 1 is stored; any value other than 0 takes the ScreenContent branch.
     */
    public final int kind;
    /**
     * Holds the Boolean for kind 0 and the title String for kind 1; it is typed Object so that
     * both fit.
     */
    public final Object flag;
    /**
     * Holds a Modifier for kind 0, but for kind 1 it holds the state String passed last to
     * ScreenContent.
     */
    public final Object modifier;
    public final Function0 onAction;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Object powerState;
    public final Object energyState;
    public final Function0 onRetry;
    /**
     * Typed as Function because it holds a Function1 for kind 0 and the continue-click Function0
     * for kind 1.
     */
    public final Function onChange;
    /**
     * Holds the scheme type for kind 0 and the EncryptionKeyUiState for kind 1; powerState and
     * energyState likewise hold UI states or Result values.
     */
    public final Object schemeType;
    public final int changedFlags2;
    public final int changedFlags;

    /**
     * Parameters are in the same order as SchemePagerContent's arguments, so each stored value
     * reaches the position it came from.
     */
    public HomegridScreenLambda(Boolean flag, HomegridEnergyPowerFlowSchemeType schemeType, PowerFlowUiState powerState, EnergyOverviewUiState energyState, Function1 onSelect, Function0 onDismiss, Function0 onBack, Function0 onAction, Function0 onRetry, Function0 onClose, Function1 onChange, Modifier modifier, int changedFlags, int changedFlags2) {
        kind = 0;
        this.flag = flag;
        this.schemeType = schemeType;
        this.powerState = powerState;
        this.energyState = energyState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                Boolean pop = (Boolean) this.flag;
                HomegridEnergyPowerFlowSchemeType selectedScheme = (HomegridEnergyPowerFlowSchemeType) this.schemeType;
                PowerFlowUiState powerFlowState = (PowerFlowUiState) this.powerState;
                EnergyOverviewUiState energyOverviewState = (EnergyOverviewUiState) this.energyState;
                Function1 onSelect = this.onSelect;
                Function0 onDismiss = this.onDismiss;
                Function0 onBack = this.onBack;
                Function0 onAction = this.onAction;
                Function0 onRetry = this.onRetry;
                Function0 onClose = this.onClose;
                Function1 onChange = (Function1) this.onChange;
                Modifier modifier = (Modifier) this.modifier;
                int updatedFlags0 = this.changedFlags;
                int updatedFlags1 = this.changedFlags2;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Worked case: a changedFlags of 0 becomes 1 before updateChangedFlags, while a
                // changedFlags2 of 0 goes in as 0.
                int i2 = updatedFlags0 | 1;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2);
                int i3 = updatedFlags1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i3);
                HomegridEnergyAndPowerFlowSchemesKt.SchemePagerContent(pop, selectedScheme, powerFlowState, energyOverviewState, onSelect, onDismiss, onBack, onAction, onRetry, onClose, onChange, modifier, composer, updatedFlags2, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.flag;
                ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState uiState = (ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState) this.schemeType;
                Result primaryDeviceDetails = (Result) this.powerState;
                Result instructionVideo = (Result) this.energyState;
                int i4 = this.changedFlags2;
                // In this branch the fields map by constructor position, not by name: onChange is
                // the continue click, onClose the help click, onAction the instruction-viewed
                // callback, onSelect the entering-details click and onDismiss the close click.
                Function0 onContinueClick = (Function0) this.onChange;
                int i5 = this.changedFlags;
                Function0 onHelpClick = this.onClose;
                Function0 onRetryClick = this.onRetry;
                Function0 onInstructionViewed = this.onAction;
                Function0 onBackClick = this.onBack;
                Function1 onEnteringDetailsClick = this.onSelect;
                Function0 onCloseClick = this.onDismiss;
                String state = (String) this.modifier;
                int i6 = i5;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Flags are handled as in kind 0: i6, which is changedFlags, is ORed with 1, and
                // i4, which is changedFlags2, goes through updateChangedFlags as is.
                ValtaNexSetupEncryptionKeyScreenKt.ScreenContent(onCloseClick, onBackClick, title, onEnteringDetailsClick, uiState, primaryDeviceDetails, onInstructionViewed, onRetryClick, instructionVideo, onHelpClick, onContinueClick, state, composer, RecomposeScopeImplKt.updateChangedFlags(i6 | 1), RecomposeScopeImplKt.updateChangedFlags(i4));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order matches ScreenContent's argument order, so reordering parameters here needs
     * the same change in the mapping inside invoke.
     */
    public HomegridScreenLambda(Function0 onDismiss, Function0 onBack, String flag, Function1 onSelect, ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState schemeType, Result powerState, Function0 onAction, Function0 onRetry, Result energyState, Function0 onClose, Function0 onChange, String modifier, int changedFlags, int changedFlags2) {
        kind = 1;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.flag = flag;
        this.onSelect = onSelect;
        this.schemeType = schemeType;
        this.powerState = powerState;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.energyState = energyState;
        this.onClose = onClose;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
