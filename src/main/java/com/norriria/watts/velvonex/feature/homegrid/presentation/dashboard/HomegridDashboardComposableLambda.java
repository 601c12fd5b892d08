/*
 * Packs the arguments of one of two composable calls into a single Function2 so Compose can
 * re-invoke that call on recomposition. The constructor used fixes the variant and decides which
 * concrete type each shared Object field holds. invoke casts the fields back to those types, so a
 * field's meaning is valid only together with the variant. Both branches pass the stored change
 * flags, with bit 0 set, through updateChangedFlags and return Unit.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType;
import com.norriria.watts.velvonex.feature.meters.MetersScreenKt;

import java.time.format.DateTimeFormatter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Shared composable lambda: variant 0 renders the dashboard top bar, any other variant the meters list.
 */
public final class HomegridDashboardComposableLambda implements Function2 {
    /**
     * Set only by the constructors: 0 by the top-bar constructor and 1 by the list constructor.
     * invoke treats every value other than 0 as the list case.
     */
    public final int variant;
    /**
     * Holds the HomegridEnergyPowerFlowSchemeType for variant 0 and the ColumnScope for variant 1.
     */
    public final Object typeOrScope;
    public final boolean isLoading;
    /**
     * Holds the LocationTopAppBarViewModel for variant 0 and the ImmutableList for variant 1.
     */
    public final Object viewModelOrList;
    public final Function1 onSelected;
    public final Function2 onAction;
    /**
     * A Function0 for variant 0 and a Function1 for variant 1. invoke casts it by variant, so a
     * value of the wrong shape fails with ClassCastException only when the lambda runs.
     */
    public final Function action;
    /**
     * The second Function0 action for variant 0, or the Modifier for variant 1.
     */
    public final Object modifierOrAction;
    /**
     * Change flags captured from the original call. invoke ORs in 1, so the lowest bit, which
     * Compose reads as a forced call, is always set on re-invocation.
     */
    public final int changed;

    public HomegridDashboardComposableLambda(ColumnScope columnScope, boolean loading, ImmutableList immutableList, Function1 onSelected, Function2 onAction, Function1 onItemAction, Modifier modifier, int changed) {
        this.variant = 1;
        this.typeOrScope = columnScope;
        this.isLoading = loading;
        this.viewModelOrList = immutableList;
        this.onSelected = onSelected;
        this.onAction = onAction;
        this.action = onItemAction;
        this.modifierOrAction = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                HomegridDashboardAppBarKt.HomegridDashboardTopBar((HomegridEnergyPowerFlowSchemeType) this.typeOrScope, this.isLoading, this.onSelected, (LocationTopAppBarViewModel) this.viewModelOrList, this.onAction, (Function0) this.action, (Function0) this.modifierOrAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reading the formatter makes sure MetersScreenKt is initialised first.
                DateTimeFormatter dateTimeFormatter = MetersScreenKt.dateFormatter;
                ColumnScope columnScope = (ColumnScope) this.typeOrScope;
                ImmutableList immutableList = (ImmutableList) this.viewModelOrList;
                Function1 function1 = (Function1) this.action;
                MetersScreenKt.DevicesAndManualMetersList(columnScope, this.isLoading, immutableList, this.onSelected, this.onAction, function1, (Modifier) this.modifierOrAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public HomegridDashboardComposableLambda(HomegridEnergyPowerFlowSchemeType homegridEnergyPowerFlowSchemeType, boolean loading, Function1 onSelected, LocationTopAppBarViewModel locationTopAppBarViewModel, Function2 onAction, Function0 firstAction, Function0 secondAction, int changed) {
        this.variant = 0;
        this.typeOrScope = homegridEnergyPowerFlowSchemeType;
        this.isLoading = loading;
        this.onSelected = onSelected;
        this.viewModelOrList = locationTopAppBarViewModel;
        this.onAction = onAction;
        this.action = firstAction;
        this.modifierOrAction = secondAction;
        this.changed = changed;
    }
}
