/*
 * Captures the full argument list of one DeviceConsumptionHeader_5eSMTJE call so that the Compose
 * runtime can re-run it through invoke. The constructor stores each value in a final field. invoke
 * passes them back in constructor order, adding a fresh Composer, two flag words recomputed with
 * updateChangedFlags, and the defaults mask as it was.
 */
package app.ui.composables3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.history.components.AdditionalInfo;
import com.norriria.watts.velvonex.feature.history.components.DeviceConsumptionHeaderKt;
import com.norriria.watts.velvonex.feature.history.model.DataDimension;
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice;
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue;
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValueToForecastDetails;
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceConsumptionHeaderLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final DataDimension $dataDimension;
    public final String $deviceName;
    public final DeviceUnit $deviceUnit;
    public final int $index;
    public final String $label;
    public final boolean $showChart;
    public final AdditionalInfo additionalInfo;
    public final HeaderAveragePrice averagePrice;
    public final boolean isLoading;
    public final HeaderMainValueToForecastDetails mainValue;
    public final Modifier modifier;
    /**
     * offset is kept as a primitive long and passed as the last value before the Composer.
     */
    public final long offset;
    public final String presetName;
    public final HeaderMainValue price;
    public final HeaderPriceInterval priceInterval;
    /**
     * selectedId holds the Granularity constructor argument and returns it in the same slot,
     * between additionalInfo and $dataDimension.
     */
    public final Granularity selectedId;
    public final HeaderMainValue subtitle;
    public final int $$default;

    public DeviceConsumptionHeaderLambda(String deviceName, int index, HeaderMainValue price, HeaderMainValue subtitle, String presetName, HeaderMainValueToForecastDetails mainValue, HeaderPriceInterval priceInterval, HeaderAveragePrice averagePrice, String label, AdditionalInfo additionalInfo, Granularity granularity, DataDimension dataDimension, DeviceUnit deviceUnit, boolean isLoading, boolean showChart, Modifier modifier, long offset, int changed, int changed1, int defaults) {
        this.$deviceName = deviceName;
        this.$index = index;
        // price and subtitle share the type HeaderMainValue, so exchanging them in the constructor
        // or in the call would compile without complaint.
        this.price = price;
        this.subtitle = subtitle;
        this.presetName = presetName;
        this.mainValue = mainValue;
        this.priceInterval = priceInterval;
        this.averagePrice = averagePrice;
        this.$label = label;
        this.additionalInfo = additionalInfo;
        this.selectedId = granularity;
        this.$dataDimension = dataDimension;
        this.$deviceUnit = deviceUnit;
        this.isLoading = isLoading;
        this.$showChart = showChart;
        this.modifier = modifier;
        this.offset = offset;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is unboxed only as part of the cast and is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set only on the first flag word, which forces the re-run; $changed1 is passed
        // through updateChangedFlags without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // Arguments follow the composable's parameter order, with the Composer placed after offset
        // and the three ints last.
        DeviceConsumptionHeaderKt.DeviceConsumptionHeader_5eSMTJE(this.$deviceName, this.$index, this.price, this.subtitle, this.presetName, this.mainValue, this.priceInterval, this.averagePrice, this.$label, this.additionalInfo, this.selectedId, this.$dataDimension, this.$deviceUnit, this.isLoading, this.$showChart, this.modifier, this.offset, composer, updateChangedFlags, updateChangedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
