/*
 * Stores the arguments of one of three composables and, when called with a Composer and an
 * Integer, calls that composable again with the same values. Each constructor fixes kind and
 * spreads its arguments over shared untyped fields, and invoke casts them back by kind: kind 0
 * draws the pairing content, kind 1 draws a flow-scheme page and any other kind draws the
 * connect-card screen. The mapping between constructor and invoke must stay in step, because a
 * field put in the wrong slot fails only at runtime with a ClassCastException.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.EnergyOverviewUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyAndPowerFlowSchemesKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardViewModel;

import flowscheme.FlowSchemeSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairingScreenComposable implements Function2 {
    /**
     * Set only by the constructors: 0 for the pairing content, 1 for the scheme page, 2 for the
     * connect card; invoke treats any value other than 0 and 1 as the connect card.
     */
    public final int kind;
    /**
     * Shared slot whose type depends on kind: PairingScreenState for kind 0,
     * HomegridEnergyPowerFlowSchemeType for kind 1, a Function0 for kind 2.
     */
    public final Object input;
    /**
     * Holds the title String for kinds 0 and 2, but a MeasuredUnitFlowSchemeUiState for kind 1.
     */
    public final Object label;
    public final Object uiState;
    public final Object content;
    /**
     * For kinds 0 and 2 this is the first changed mask and gets bit 1 ORed in on replay; for kind
     * 1 it is an ordinary int argument of SchemePage that is passed through unchanged.
     */
    public final int changedFlags;
    public final Function0 onClick;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onAction;
    public final Object extra;
    public final Modifier modifier;
    /**
     * Gets bit 1 ORed in for kind 1 only; for the other kinds it is the second mask and only goes
     * through updateChangedFlags.
     */
    public final int defaultFlags;
    /**
     * Passed as it is for kinds 0 and 2, while kind 1 routes it through updateChangedFlags.
     */
    public final int extraFlags;

    /**
     * Scheme-page variant: i is SchemePage's own int parameter, and i2 and i10 are the two changed
     * masks.
     */
    public PairingScreenComposable(HomegridEnergyPowerFlowSchemeType homegridEnergyPowerFlowSchemeType, MeasuredUnitFlowSchemeUiState flowScheme, EnergyOverviewUiState flowData, FlowSchemeSettings onScheme, int i, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Modifier modifier, int i2, int i10) {
        this.kind = 1;
        this.input = homegridEnergyPowerFlowSchemeType;
        this.label = flowScheme;
        this.uiState = flowData;
        this.content = onScheme;
        this.changedFlags = i;
        this.onClick = function0;
        this.onBack = function02;
        this.onRetry = function03;
        this.onDismiss = function04;
        this.onAction = function05;
        this.extra = function1;
        this.modifier = modifier;
        this.defaultFlags = i2;
        this.extraFlags = i10;
    }

    /**
     * Pairing-content variant; the callbacks land in fields whose names do not match their roles,
     * for example onValtaNexInactiveRetry in onClick and onTryAgain in onRetry. Because
     * onAddingActionRetry is kept in a Function0 field, Action has to be a Function0 subtype for
     * this to compile.
     */
    public PairingScreenComposable(PairingScreenState pairingState, String title, Function0 onValtaNexInactiveRetry, Function0 onCloseError, Action onViewEnergyDashboardAction, Action onViewProductAction, Action onAddingActionRetry, Function0 onTryAgain, Throwable inactiveThrowable, Function0 onDismissValtaNexInactive, Modifier modifier, int i, int i2, int i10) {
        this.kind = 0;
        this.input = pairingState;
        this.label = title;
        this.onClick = onValtaNexInactiveRetry;
        this.onBack = onCloseError;
        this.uiState = onViewEnergyDashboardAction;
        this.content = onViewProductAction;
        this.onAction = onAddingActionRetry;
        this.onRetry = onTryAgain;
        this.extra = inactiveThrowable;
        this.onDismiss = onDismissValtaNexInactive;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.extraFlags = i10;
    }

    /**
     * Connect-card variant: function05 goes into input and str into label, and invoke later passes
     * them back in their original positions.
     */
    public PairingScreenComposable(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, ValtaNexSetupConnectCardViewModel.ConnectCardUiState connectCardUiState, Result result, Function0 function06, Function0 function07, String str, Modifier modifier, int i, int i2, int i10) {
        this.kind = 2;
        this.onClick = function0;
        this.onBack = function02;
        this.onRetry = function03;
        this.onDismiss = function04;
        this.input = function05;
        this.uiState = connectCardUiState;
        this.content = result;
        this.onAction = function06;
        this.extra = function07;
        this.label = str;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.extraFlags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.label;
        Object obj4 = this.input;
        Object obj5 = this.extra;
        Object obj6 = this.uiState;
        Object obj7 = this.content;
        switch (i) {
            case 0:
                PairingScreenState pairingScreenState = (PairingScreenState) obj4;
                String str = (String) obj3;
                Action action = (Action) obj6;
                Action action2 = (Action) obj7;
                Action action3 = (Action) this.onAction;
                Throwable th2 = (Throwable) obj5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                float contentPadding = HomegridPairingScreenKt.contentPadding;
                // Arguments go back in the constructor's order; the Actions come from uiState,
                // content and onAction, and the Throwable comes from extra.
                HomegridPairingScreenKt.HomegridPairingContent(pairingScreenState, str, this.onClick, this.onBack, action, action2, action3, this.onRetry, th2, this.onDismiss, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), this.extraFlags);
                return Unit.INSTANCE;
            case 1:
                HomegridEnergyPowerFlowSchemeType homegridEnergyPowerFlowSchemeType = (HomegridEnergyPowerFlowSchemeType) obj4;
                MeasuredUnitFlowSchemeUiState measuredUnitFlowSchemeUiState = (MeasuredUnitFlowSchemeUiState) obj3;
                EnergyOverviewUiState energyOverviewUiState = (EnergyOverviewUiState) obj6;
                FlowSchemeSettings flowSchemeSettings = (FlowSchemeSettings) obj7;
                Function1 function1 = (Function1) obj5;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other cases, changedFlags goes in as a plain value and bit 1 is ORed
                // into defaultFlags instead.
                HomegridEnergyAndPowerFlowSchemesKt.SchemePage(homegridEnergyPowerFlowSchemeType, measuredUnitFlowSchemeUiState, energyOverviewUiState, flowSchemeSettings, this.changedFlags, this.onClick, this.onBack, this.onRetry, this.onDismiss, this.onAction, function1, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags));
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) obj4;
                ValtaNexSetupConnectCardViewModel.ConnectCardUiState connectCardUiState = (ValtaNexSetupConnectCardViewModel.ConnectCardUiState) obj6;
                Result result = (Result) obj7;
                Function0 function02 = (Function0) obj5;
                String str2 = (String) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                float cardPadding = ValtaNexSetupConnectCardScreenKt.contentPadding;
                // Callback order mirrors the constructor: four Function0 fields, then input as the
                // fifth, the ui state, the Result, onAction, extra, and the label string.
                ValtaNexSetupConnectCardScreenKt.connectCardScreenContent(this.onClick, this.onBack, this.onRetry, this.onDismiss, function0, connectCardUiState, result, this.onAction, function02, str2, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
