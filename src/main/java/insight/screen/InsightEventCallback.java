/*
 * Turns a one-argument callback into a no-argument one by fixing the argument from the variant set
 * at construction. Most variants pass a fixed value, such as a Boolean, null, a breakdown type, a
 * dashboard reload target, a location-settings destination or a meter category, and return
 * Unit.INSTANCE. Variants 21 and 22 instead create a new config object, let the callback fill it
 * and return that object. Any variant above 22 or below 0 falls to the default and sends the
 * real-time power-flow reload target.
 */
package insight.screen;

import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.ActionConfig;
import com.norriria.watts.core.common.interaction.InputConfig;
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel;
import com.norriria.watts.velvonex.feature.history.components.chart.HistoryConsumptionBarChartKt;
import com.norriria.watts.velvonex.feature.history.components.chart.HistoryProductionBarChartKt;
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardReloadData;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.PerformanceAndHomegridPlanTilesKt;
import com.norriria.watts.velvonex.feature.insight.InsightScreenKt;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingNavigation;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingUiState;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsScreenKt;
import com.norriria.watts.velvonex.feature.price.components.chart.PricesScreenBarChartKt;

import java.time.format.DateTimeFormatter;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InsightEventCallback implements Function0 {
    public final int variant;

    /**
     * Gets the value chosen by the variant; since the field is a raw Function1, nothing at compile
     * time checks that a caller's lambda accepts the type its variant sends, such as a Boolean for
     * 0 or a MeterCategoryModel for 18 to 20.
     */
    public final Function1 onResult;

    public InsightEventCallback(Function1 onResult, int variant) {
        this.variant = variant;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Map map = InsightScreenKt.granularityLabels;
                    // Variant 0 alone sends Boolean.TRUE, while 1, 2 and 5 send null, so callbacks
                    // wired to those variants must accept a null argument.
                    this.onResult.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Lazy lazyValue = HistoryConsumptionBarChartKt.lazyValue;
                    this.onResult.invoke(null);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Lazy lazyValue = HistoryProductionBarChartKt.lazyValue;
                    this.onResult.invoke(null);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Variants 3 and 4 differ only in the electricity breakdown they select:
                    // VARIABLE here and BASE in the next branch.
                    this.onResult.invoke(ConsumptionBreakdownType.ElectricityConsumptionBreakdownType.VARIABLE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.onResult.invoke(ConsumptionBreakdownType.ElectricityConsumptionBreakdownType.BASE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    DateTimeFormatter formatter = PricesScreenBarChartKt.formatter;
                    this.onResult.invoke(null);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Variants 6 and 7 are identical and send the same fixed string.
                    this.onResult.invoke("");
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    this.onResult.invoke("");
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Modifier defaultModifier = HomegridDashboardScreenKt.defaultModifier;
                    // Variants 8, 16, 17 and the default each send a different
                    // HomegridDashboardReloadData value: ENERGY_HISTORY, CONTROL_PLAN, PERFORMANCE
                    // and POWER_FLOW_REAL_TIME.
                    this.onResult.invoke(HomegridDashboardReloadData.ENERGY_HISTORY);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    LocationSettingUiState defaultState = LocationSettingsScreenKt.defaultState;
                    // Variants 9 to 15 map in order to the Name, Type, PrimaryHeating,
                    // ObbeLia, Area, ResidentCount and Meters destinations. Reordering
                    // the cases changes where each caller navigates.
                    this.onResult.invoke(LocationSettingNavigation.Name.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    LocationSettingUiState defaultState = LocationSettingsScreenKt.defaultState;
                    this.onResult.invoke(LocationSettingNavigation.Type.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    LocationSettingUiState defaultState = LocationSettingsScreenKt.defaultState;
                    this.onResult.invoke(LocationSettingNavigation.PrimaryHeating.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    LocationSettingUiState defaultState = LocationSettingsScreenKt.defaultState;
                    this.onResult.invoke(LocationSettingNavigation.ObbeLia.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    LocationSettingUiState defaultState = LocationSettingsScreenKt.defaultState;
                    this.onResult.invoke(LocationSettingNavigation.Area.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    LocationSettingUiState defaultState = LocationSettingsScreenKt.defaultState;
                    this.onResult.invoke(LocationSettingNavigation.ResidentCount.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    LocationSettingUiState defaultState = LocationSettingsScreenKt.defaultState;
                    this.onResult.invoke(LocationSettingNavigation.Meters.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    List defaultItems = PerformanceAndHomegridPlanTilesKt.defaultItems;
                    this.onResult.invoke(HomegridDashboardReloadData.CONTROL_PLAN);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    List defaultItems = PerformanceAndHomegridPlanTilesKt.defaultItems;
                    this.onResult.invoke(HomegridDashboardReloadData.PERFORMANCE);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Variants 18, 19 and 20 select the electricity, water and heating meter
                    // categories in that order, using their singleton INSTANCE objects.
                    this.onResult.invoke(MeterCategoryModel.Electricity.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    this.onResult.invoke(MeterCategoryModel.Water.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    this.onResult.invoke(MeterCategoryModel.Heating.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Builder-style: configure a fresh config and hand it back.
                    ActionConfig config = new ActionConfig<>();
                    // The callback runs before the return, so the caller gets the config after
                    // onResult has changed it; the callback's own return value is ignored, and
                    // this branch returns the config instead of Unit.INSTANCE.
                    this.onResult.invoke(config);
                    return config;
                }
            case 22:
                {
                    // Follows the same pattern as variant 21 with an InputConfig; each invoke
                    // builds a new instance, so no config is shared between calls.
                    InputConfig config = new InputConfig<>();
                    this.onResult.invoke(config);
                    return config;
                }
            default:
                {
                    // Any variant not listed above, including negatives and values from 23 upward,
                    // lands here.
                    this.onResult.invoke(HomegridDashboardReloadData.POWER_FLOW_REAL_TIME);
                    return Unit.INSTANCE;
                }
        }
    }
}
