/*
 * Holds every argument of one ElectricityHistoryContent call so that the call can be replayed
 * later. The constructor captures the data, the UI states, the callbacks, the modifier and four
 * changed-flag words. When invoke receives a Composer, it calls ElectricityHistoryContent again
 * with those same captured values and that composer. Because the class implements Function2,
 * Compose can hold it as a block that re-runs the content, and each replay reads the same final
 * fields.
 */
package com.norriria.watts.velvonex.feature.history.electricity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.component.velvonex.barchart.BarChartBookmark;
import com.norriria.watts.component.velvonex.barchart.BarChartTargetPage;
import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.history.electricity.components.ConsumptionBreakdown;
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityUiState;
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionUiState;
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType;
import com.norriria.watts.velvonex.feature.history.model.DataDimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableMap;

/**
 * The fields mirror the parameters of ElectricityHistoryContent one for one, and they keep that
 * function's parameter order, so a parameter added there needs a field here, a constructor slot
 * and a place in invoke.
 */
public final class ElectricityHistoryContentLambda implements Function2 {
    public final BarChartBookmark bookmark;
    public final BarChartTargetPage targetPage;
    public final Granularity granularity;
    public final DataDimension dataDimension;
    public final DeviceUnit deviceUnit;
    public final boolean selected;
    public final Function0 onBookmarkClick;
    public final ElectricityUiState electricityUiState;
    public final ProductionUiState productionUiState;
    public final ConsumptionBreakdown consumptionBreakdown;
    /**
     * Both totals maps are raw ImmutableMap, so nothing here checks their key or value types; they
     * are passed through exactly as captured.
     */
    public final ImmutableMap consumptionTotals;
    public final ImmutableMap productionTotals;
    public final String title;
    public final String subtitle;
    public final Function1 onGranularityChange;
    public final Function1 onDataDimensionChange;
    public final Function1 onDeviceUnitChange;
    public final Function1 onBreakdownChange;
    public final Function0 onRetry;
    public final ConsumptionBreakdownType.ElectricityConsumptionBreakdownType breakdownType;
    public final Function1 onPageChange;
    /**
     * This is a boxed Boolean rather than a primitive, so a null can be captured and handed on
     * unchanged.
     */
    public final Boolean showHint;
    public final Function1 onBookmarkChange;
    public final Modifier modifier;
    /**
     * These four int words carry per-argument change bits for the target call. They are stored as
     * received, and invoke adjusts them only when it replays the call.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    public ElectricityHistoryContentLambda(
        BarChartBookmark bookmark,
        BarChartTargetPage targetPage,
        Granularity granularity,
        DataDimension dataDimension,
        DeviceUnit deviceUnit,
        boolean selected,
        Function0 onBookmarkClick,
        ElectricityUiState electricityUiState,
        ProductionUiState productionUiState,
        ConsumptionBreakdown consumptionBreakdown,
        ImmutableMap consumptionTotals,
        ImmutableMap productionTotals,
        String title,
        String subtitle,
        Function1 onGranularityChange,
        Function1 onDataDimensionChange,
        Function1 onDeviceUnitChange,
        Function1 onBreakdownChange,
        Function0 onRetry,
        ConsumptionBreakdownType.ElectricityConsumptionBreakdownType breakdownType,
        Function1 onPageChange,
        Boolean showHint,
        Function1 onBookmarkChange,
        Modifier modifier,
        int changedFlags,
        int changedFlags1,
        int changedFlags2,
        int changedFlags3
    ) {
        this.bookmark = bookmark;
        this.targetPage = targetPage;
        this.granularity = granularity;
        this.dataDimension = dataDimension;
        this.deviceUnit = deviceUnit;
        this.selected = selected;
        this.onBookmarkClick = onBookmarkClick;
        this.electricityUiState = electricityUiState;
        this.productionUiState = productionUiState;
        this.consumptionBreakdown = consumptionBreakdown;
        this.consumptionTotals = consumptionTotals;
        this.productionTotals = productionTotals;
        this.title = title;
        this.subtitle = subtitle;
        this.onGranularityChange = onGranularityChange;
        this.onDataDimensionChange = onDataDimensionChange;
        this.onDeviceUnitChange = onDeviceUnitChange;
        this.onBreakdownChange = onBreakdownChange;
        this.onRetry = onRetry;
        this.breakdownType = breakdownType;
        this.onPageChange = onPageChange;
        this.showHint = showHint;
        this.onBookmarkChange = onBookmarkChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * This runs with the Composer that is re-running the scope. The first three flag words go
     * through updateChangedFlags, and the first also gets bit 0 set, which Compose reads as a
     * force flag. The fourth word is passed on as stored.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The positional order must match ElectricityHistoryContent's parameter list. Swapping two
        // values of the same type would still compile but would put data in the wrong slot, for
        // example title and subtitle, or any two of the Function1 callbacks.
        ElectricityHistoryContentKt.ElectricityHistoryContent(
            this.bookmark,
            this.targetPage,
            this.granularity,
            this.dataDimension,
            this.deviceUnit,
            this.selected,
            this.onBookmarkClick,
            this.electricityUiState,
            this.productionUiState,
            consumptionBreakdown,
            this.consumptionTotals,
            this.productionTotals,
            this.title,
            this.subtitle,
            this.onGranularityChange,
            this.onDataDimensionChange,
            this.onDeviceUnitChange,
            this.onBreakdownChange,
            this.onRetry,
            this.breakdownType,
            this.onPageChange,
            this.showHint,
            this.onBookmarkChange,
            this.modifier,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1),
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2),
            this.changedFlags3
        );
        // Function2 has to return an object, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
