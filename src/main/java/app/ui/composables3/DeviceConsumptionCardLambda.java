/*
 * Holds every argument of one DeviceConsumptionCardWithChart call so that the Compose runtime can
 * run that composable again through invoke with a fresh Composer. The constructor copies each
 * value into a final field. invoke hands the fields back in the same order, followed by two
 * recomputed change-flag words and the unchanged defaults mask.
 */
package app.ui.composables3;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.history.components.AdditionalInfo;
import com.norriria.watts.velvonex.feature.history.components.DeviceConsumptionCardWithChartKt;
import com.norriria.watts.velvonex.feature.history.model.DataDimension;
import com.norriria.watts.velvonex.feature.history.model.HeaderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class DeviceConsumptionCardLambda implements Function2 {
    /**
     * $changed and $changed1 are the two change-flag words of the original call; the composable
     * takes both, one after the other, ahead of the defaults mask.
     */
    public final int $changed;
    public final int $changed1;
    public final Function4 $contentSlot;
    public final DataDimension $dataDimension;
    public final String $deviceName;
    public final DeviceUnit $deviceUnit;
    public final int $index;
    public final Function3 $itemSlot;
    public final boolean $showChart;
    public final boolean $showHeader;
    public final AdditionalInfo additionalInfo;
    public final boolean isLoading;
    public final HeaderData mainValue;
    public final Modifier modifier;
    public final PagerState pagerState;
    public final Function0 presetClick;
    public final Granularity presetId;
    public final String subtitle;
    /**
     * Bit mask of the parameters left at their defaults in the original call, passed back
     * unchanged so that defaults are applied the same way on the re-run.
     */
    public final int $$default;

    public DeviceConsumptionCardLambda(String deviceName, int index, HeaderData headerData, DataDimension dataDimension, AdditionalInfo additionalInfo, PagerState pagerState, boolean isLoading, boolean showHeader, boolean showChart, Function0 presetClick, String subtitle, Granularity granularity, DeviceUnit deviceUnit, Function4 contentSlot, Function3 itemSlot, Modifier modifier, int changed, int changed1, int defaults) {
        this.$deviceName = deviceName;
        this.$index = index;
        this.mainValue = headerData;
        this.$dataDimension = dataDimension;
        this.additionalInfo = additionalInfo;
        this.pagerState = pagerState;
        this.isLoading = isLoading;
        this.$showHeader = showHeader;
        this.$showChart = showChart;
        this.presetClick = presetClick;
        this.subtitle = subtitle;
        this.presetId = granularity;
        this.$deviceUnit = deviceUnit;
        this.$contentSlot = contentSlot;
        this.$itemSlot = itemSlot;
        this.modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is unboxed only as part of the cast; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 set to force the re-run; the second word goes
        // through updateChangedFlags as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // The order must match the composable's parameter list exactly: swapping same-typed values
        // such as isLoading, $showHeader and $showChart, or subtitle and $deviceName, would still
        // compile but change what the card shows.
        DeviceConsumptionCardWithChartKt.DeviceConsumptionCardWithChart(this.$deviceName, this.$index, this.mainValue, this.$dataDimension, this.additionalInfo, this.pagerState, this.isLoading, this.$showHeader, this.$showChart, this.presetClick, this.subtitle, this.presetId, this.$deviceUnit, this.$contentSlot, this.$itemSlot, this.modifier, composer, updateChangedFlags, updateChangedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
