/*
 * Replays one of twenty-nine composables that take only a Composer and a change mask, selected by
 * an int fixed at construction. Every target has the same shape, so a single class with a single
 * stored mask covers all of them. invoke switches on the selector and makes exactly one call per
 * run. The targets include helper composables such as icons, headers and app bars, as well as
 * previews.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.component.valueinrangeindicator.ValueInRangeIndicatorKt;
import com.norriria.watts.component.velvonex.VelvoNexSetupProgressIndicatorComponentKt;
import com.norriria.watts.core.ui.components.VelvoNexSettingRowKt;
import com.norriria.watts.core.ui.components.VelvoNexWiFiStrengthKt;
import com.norriria.watts.core.ui.error.ErrorWithReloadKt;
import com.norriria.watts.feature.valtanex.ui.dashboard.components.PowerChartCardKt;
import com.norriria.watts.feature.valtanex.ui.dashboard.components.VoltageCardKt;
import com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.consumption.ConsumptionChartKt;
import com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.power.PowerChartKt;
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressScreenKt;
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroScreenKt;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainScreenKt;
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenScreenKt;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.components.PricePlanDateKt;
import com.norriria.watts.velvonex.feature.history.components.DeviceProductionHeaderKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PanelBottomSheetKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.HomegridPlanTileKt;
import com.norriria.watts.velvonex.feature.insight.components.PerformanceTileKt;
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileKt;
import com.norriria.watts.velvonex.feature.insight.ui.electricity.InsightsValtaNexPromotionKt;
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingScreenKt;
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for parameterless composables, chosen by variant
public final class PreviewDispatchLambda implements Function2 {
    /**
     * The explicit selectors are 0 to 27. Any other value, negative or above 27, runs the default
     * branch rather than throwing an exception.
     */
    public final int variant;
    /**
     * The caller's change mask. It is never altered in the object. Each branch ORs it with 1 at
     * call time, so for example 8 becomes 9 before updateChangedFlags.
     */
    public final int flags;

    public PreviewDispatchLambda(int flags, int variant) {
        this.variant = variant;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Every branch computes updateChangedFlags(flags | 1) on its own. Because flags is final,
        // each branch gets the same value for a given object.
        switch (this.variant) {
            case 0:
                PerformanceTileKt.PerformanceTilePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // showDropDownIcon is a helper in PricePlanDateKt, not a preview. It is replayed the
            // same way because it also takes only the Composer and the mask.
            case 1:
                PricePlanDateKt.showDropDownIcon(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                PowerChartCardKt.PowerCardLatestValuePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // Cases 3 to 6 all call into VoltageCardKt: three power-quality states followed by the
            // card preview. Each has its own branch, so each keeps a distinct selector.
            case 3:
                VoltageCardKt.PowerQualityPreview_NormalCase(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 4:
                VoltageCardKt.PowerQualityPreview_Loading(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 5:
                VoltageCardKt.PowerQualityPreview_BigNumbers(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 6:
                VoltageCardKt.VoltageCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // Cases 7 and 8 both use ConsumptionChartKt. The Header called in case 8 is a
            // different function from the DeviceProductionHeaderKt Header called in case 11.
            case 7:
                ConsumptionChartKt.ConsumptionChartPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 8:
                ConsumptionChartKt.Header(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 9:
                ExpectedTileKt.ExpectedTilePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 10:
                PowerChartKt.PowerChartPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // Two targets are named Header. Only the owning class tells them apart, so moving a
            // case between these classes changes what gets drawn.
            case 11:
                DeviceProductionHeaderKt.Header(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 12:
                InsightsValtaNexPromotionKt.BackgroundImage(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // ChevronRight is a settings row helper rather than a preview. It is replayed with the
            // same one-mask signature.
            case 13:
                VelvoNexSettingRowKt.ChevronRight(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 14:
                VelvoNexWiFiStrengthKt.VelvoNexWiFiStrength_Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // Cases 15 to 17 replay the three ErrorWithReload previews, one for each container
            // size: normal, small and big.
            case 15:
                ErrorWithReloadKt.ErrorWithReload_Preview_NormalContainer(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 16:
                ErrorWithReloadKt.ErrorWithReload_Preview_smallContainer(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 17:
                ErrorWithReloadKt.ErrorWithReload_Preview_BigContainer(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 18:
                AddWelmeRenReadingScreenKt.DropDownIcon(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // SettingsTopAppBar belongs here because, like the other targets, it takes no
            // arguments besides the Composer and the mask.
            case 19:
                SettingsVelvoNexScreenKt.SettingsTopAppBar(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 20:
                ValueInRangeIndicatorKt.ValueInRangeIndicatorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 21:
                VelvoNexSetupProgressIndicatorComponentKt.VelvoNexSetupProgressIndicatorComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 22:
                AddLocationAddressScreenKt.AddLocationAddressScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 23:
                AddLocationIntroScreenKt.AddLocationIntroScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // Cases 24 and 25 are two title helpers from AddMeterMainScreenKt, selected
            // separately.
            case 24:
                AddMeterMainScreenKt.UtilityProviderSectionTitle(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 25:
                AddMeterMainScreenKt.SelectionListHeaderTitle(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // LoadingStateContent comes from PanelBottomSheetKt and is not a preview. It is also a
            // Composer-and-mask function.
            case 26:
                PanelBottomSheetKt.LoadingStateContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 27:
                AddWelmeRenScreenKt.AddWelmeRenScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // Reached for the selector 28 and for every value outside 0 to 27. Adding a new case
            // therefore also changes what those other values draw.
            default:
                HomegridPlanTileKt.HomegridPlanTilesPreview_Ready(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
