/*
 * Stores the arguments of one composable call so that the call can be made again later. A
 * constructor saves up to three object arguments, a Modifier, two ints and a variant number.
 * invoke then receives a Composer and a boxed changed Integer, switches on variant, casts the
 * saved objects to the parameter types of the matching composable and calls it. Because every
 * field is final, each call to one instance passes the same arguments. The creator must give each
 * variant objects of the right runtime types, or the casts in invoke throw ClassCastException.
 */
package app.price.chart;

import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.painter.Painter;

import com.norriria.watts.component.velvonex.VelvoNexLocationPickerDialogKt;
import com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage.SelectedBarTopMessageRenderer;
import com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage.TemporalBasedSelectedBarTopMessageRenderer;
import com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage.ValueBasedSelectedBarTopMessageRenderer;
import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.device.UtilityType;
import com.norriria.watts.core.type.priceplan.DevicePricePlanType;
import com.norriria.watts.core.type.valtanex.MeterType;
import com.norriria.watts.core.ui.alert.AlertKt;
import com.norriria.watts.feature.user.domain.model.DeviceConfiguration;
import com.norriria.watts.feature.user.domain.model.Location;
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData;
import com.norriria.watts.feature.valtanex.ui.components.connectmeter.ConnectMeterScreenKt;
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeKt;
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeStyle;
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainScreenKt;
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption;
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceScreenKt;
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.PricePlanUi;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.components.PricePlanDateKt;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.components.PricePlanTypeSelectorKt;
import com.norriria.watts.velvonex.feature.history.HistoryScreenKt;
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility;
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopBarKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.NavigateBackConfirmationDialogKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.RequestPermissionScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WithRequiredPermissionsKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryPanelKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.ChartLegendData;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.PerformanceChartWithLegendKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.HomegridPlanTileKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.PerformanceTileKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi;
import com.norriria.watts.velvonex.feature.insight.components.SubscriptionProviderLogoKt;
import com.norriria.watts.velvonex.feature.insight.ui.InsightLastConsumptionDateKt;
import com.norriria.watts.velvonex.feature.meters.MetersScreenKt;
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.CreateTriggerLocationSelectionKt;
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailScreenKt;
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailViewModel;
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameScreenKt;
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameViewModel;
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordScreenKt;
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordViewModel;
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexDashboardViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.BaseValtaNexAmuletKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.LiveAmuletState;

import java.time.LocalDate;
import java.time.LocalDateTime;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.PersistentList;

/* Recompose callback that re-invokes one of several composables with its captured arguments; variant selects which. */
public final class ActionHandler implements Function2 {
    /**
     * Chooses the branch in invoke. Each value from 0 to 28 has its own case. Any other value,
     * including negative numbers, falls to the default branch, which draws the performance tile.
     */
    public final int variant;
    /**
     * First saved argument. Its type depends on variant: for example a Result for 0, a MeterType
     * for 1, or a selected-bar renderer for 19 and 20. invoke casts it before use.
     */
    public final Object first;
    /**
     * Second saved argument. In most branches invoke casts it to the callee's parameter type. For
     * 19 and 20 it is passed on uncast as a plain Object.
     */
    public final Object second;
    /**
     * Passed in every branch, but its position among the arguments depends on the callee. It comes
     * first for 1, 6, 7, 17 and 21, second for 8, 12, 13 and 14, third for 3, 22, 24 and 26, and
     * fourth for the rest.
     */
    public final Modifier modifier;
    /**
     * Third saved argument. It is often a lambda (Function0 through Function4, depending on
     * variant). Some branches expect a plain value here instead, such as a String, PaddingValues,
     * a style, a view model, a Double or an Integer.
     */
    public final Object third;
    /**
     * In most branches this is the caller's changed bitmask: invoke ORs in 1 and passes the result
     * through updateChangedFlags. For variants 13, 19 and 20 it is an ordinary int argument that
     * the callee receives unchanged.
     */
    public final int firstInt;
    /**
     * In most branches this goes last and unchanged, as the callee's trailing int parameter. For
     * 13, 19 and 20 it acts as the changed bitmask instead and is the value ORed with 1.
     */
    public final int secondInt;

    /**
     * General constructor whose last parameter is typed as a kotlin Function. It is still stored
     * in the Object field third, so invoke can cast it to whichever FunctionN the chosen
     * composable needs. Here the two ints and variant come first, unlike the other general
     * constructors, so callers must match positions carefully.
     */
    public ActionHandler(int firstInt, int secondInt, int variant, Modifier modifier, Object first, Object second, Function third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * General constructor with the Modifier first. It fills the same seven fields as the others,
     * so which overload a caller picks makes no difference to what invoke does.
     */
    public ActionHandler(Modifier modifier, Object first, Object second, Object third, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fits variants 19 and 20. The renderer in first must be the temporal-based class for 19 or
     * the value-based class for 20; passing 19 with a value-based renderer fails the cast in
     * invoke. third keeps a boxed Integer. firstInt travels as a plain argument and secondInt
     * carries the changed flags.
     */
    public ActionHandler(SelectedBarTopMessageRenderer renderer, Object second, Integer third, int firstInt, Modifier modifier, int secondInt, int variant) {
        this.variant = variant;
        this.first = renderer;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.modifier = modifier;
        this.secondInt = secondInt;
    }

    /**
     * Sets variant to 12. The PricePlanUi goes into second and the Result into first. invoke
     * passes them back in this constructor's order: second, modifier, third, then first.
     */
    public ActionHandler(PricePlanUi second, Modifier modifier, Function1 third, Result first, int firstInt, int secondInt) {
        this.variant = 12;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.first = first;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Sets variant to 13. In that branch firstInt is an ordinary int passed before the Function4
     * content, and secondInt becomes the changed bitmask.
     */
    public ActionHandler(HistoryUtility first, Modifier modifier, Easing second, int firstInt, Function4 third, int secondInt) {
        this.variant = 13;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.firstInt = firstInt;
        this.third = third;
        this.secondInt = secondInt;
    }

    /**
     * Sets variant to 15. The second parameter is stored in field third and the third parameter in
     * field second. invoke passes third before second, so the two Function1 callbacks reach the
     * card in the same order the constructor took them.
     */
    public ActionHandler(MetersListItem.WelmeRen first, Function1 third, Function1 second, Modifier modifier, int firstInt, int secondInt) {
        this.variant = 15;
        this.first = first;
        this.third = third;
        this.second = second;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * General constructor with the Modifier as the second parameter. The field assignments are the
     * same as in the other general overloads.
     */
    public ActionHandler(Object first, Modifier modifier, Object second, Object third, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * General constructor with the Modifier fourth, after the three object arguments, which
     * matches the argument order most branches in invoke use.
     */
    public ActionHandler(Object first, Object second, Object third, Modifier modifier, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Sets variant to 3. The FocusManager is stored in second, but invoke passes it after the
     * Modifier, matching this constructor's order: date, callback, modifier, focus manager.
     */
    public ActionHandler(LocalDate first, Function1 third, Modifier modifier, FocusManager second, int firstInt, int secondInt) {
        this.variant = 3;
        this.first = first;
        this.third = third;
        this.modifier = modifier;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Takes the Composer to draw with and a boxed changed Integer. The Integer is unboxed, but its
     * value is never used, so only its type matters: a null or non-Integer argument throws before
     * any composable runs. Every branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // variant is final, so one instance always redraws the same composable; drawing a
        // different one takes a new instance.
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                // OR-ing in 1 sets the lowest bit, which Compose reads as forcing the callee to
                // run rather than skip. For example, a saved firstInt of 6 becomes 7 before
                // updateChangedFlags adjusts it. secondInt goes through untouched as the last
                // argument.
                CreateTriggerLocationSelectionKt.CreateTriggerLocationSelection((Result) first, (Location) second, (Function1) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                // The Modifier leads here, and second must be a Function0 and third a Function3.
                // The flag handling is the same as in case 0: firstInt OR 1, then secondInt
                // unchanged.
                ConnectMeterScreenKt.ConnectMeterScreen(modifier, (MeterType) first, (Function0) second, (Function3) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                // Both second and third are cast to String. A null in either passes the cast; any
                // other type throws.
                SubscriptionProviderLogoKt.SubscriptionProviderLogo((UtilityType) first, (String) second, (String) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                // The date row receives third (the callback) before modifier, and the FocusManager
                // saved in second comes last.
                PricePlanDateKt.DateSelectionRow((LocalDate) first, (Function1) third, modifier, (FocusManager) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                // first is cast to the raw PersistentList type, so the element type is not checked
                // here; a list holding the wrong elements only fails later, when the selector
                // reads it.
                PricePlanTypeSelectorKt.PricePlanTypeSelector((PersistentList) first, (DevicePricePlanType) second, (Function1) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                // first must be a ColumnScope, so this instance has to be created inside a
                // column's content where that scope is available.
                InsightLastConsumptionDateKt.InsightLastConsumptionDate((ColumnScope) first, (LocalDateTime) second, (PaddingValues) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 6:
                ((Integer) changed).intValue();
                // Variants 6 and 7 call the same alert composable name, but first is cast to
                // Function0 here and to Function3 in case 7. The cast picks the overload, so 6
                // needs a Function0 in first and 7 a Function3.
                AlertKt.WattsAlert(modifier, (Function0) first, (Function3) second, (Function3) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 7:
                ((Integer) changed).intValue();
                // All three object fields must be Function3 lambdas for this overload; the
                // Modifier still comes first.
                AlertKt.WattsAlert(modifier, (Function3) first, (Function3) second, (Function3) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 8:
                ((Integer) changed).intValue();
                // The Modifier sits between the UI state and the Function0 callback, and third
                // must hold the style object.
                MeasuredUnitFlowSchemeKt.MeasuredUnitFlowScheme((MeasuredUnitFlowSchemeUiState) first, modifier, (Function0) second, (MeasuredUnitFlowSchemeStyle) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((Integer) changed).intValue();
                // The view model comes first here, while in the name and password cases (10 and
                // 11) it is saved in third and passed after the two Function0 callbacks.
                ProfileEmailScreenKt.ProfileEmailScreen((ProfileEmailViewModel) first, (Function0) second, (Function0) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 10:
                ((Integer) changed).intValue();
                ProfileNameScreenKt.ProfileNameScreen((Function0) first, (Function0) second, (ProfileNameViewModel) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 11:
                ((Integer) changed).intValue();
                ProfilePasswordScreenKt.ProfilePasswordScreen((Function0) first, (Function0) second, (ProfilePasswordViewModel) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 12:
                ((Integer) changed).intValue();
                // second is passed before modifier. With the variant-12 constructor, the
                // PricePlanUi arrives first and the Result last.
                EditAutomaticDeviceScreenKt.pricePlanItem((PricePlanUi) second, modifier, (Function1) third, (Result) first, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 13:
                ((Integer) changed).intValue();
                // This call takes one fewer int: firstInt goes as an ordinary argument after the
                // Easing, and secondInt OR 1 is the only flags value, with nothing after it. For
                // example, firstInt 3 and secondInt 4 send 3 to the switcher and 5 into
                // updateChangedFlags.
                HistoryScreenKt.AnimatedUtilitySwitcher((HistoryUtility) first, modifier, (Easing) second, firstInt, (Function4) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(secondInt | 1));
                return kotlin.Unit.INSTANCE;
            case 14:
                ((Integer) changed).intValue();
                // The Function0 in first comes before the Modifier, and the String title sits in
                // second.
                HomegridTopBarKt.HomegridTopBar((Function0) first, modifier, (String) second, (Function3) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 15:
                ((Integer) changed).intValue();
                // Swapping third and second here undoes the swapped storage in the variant-15
                // constructor.
                MetersScreenKt.WelmeRenCardContent((MetersListItem.WelmeRen) first, (Function1) third, (Function1) second, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 16:
                ((Integer) changed).intValue();
                // second is cast to a boxed Integer, so a null value passes the cast unchanged
                // while any other type throws.
                SettingsVelvoNexScreenKt.SettingLinkRow((String) first, (Integer) second, (Function0) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 17:
                ((Integer) changed).intValue();
                // third must be a boxed Double and first a DeviceConfiguration; the Modifier is
                // the first argument.
                VelvoNexLocationPickerDialogKt.deviceCard(modifier, (DeviceConfiguration) first, (Consumption) second, (Double) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 18:
                ((Integer) changed).intValue();
                NavigateBackConfirmationDialogKt.NavigateBackConfirmationDialog((String) first, (Function0) second, (Function0) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            // Variants 19 and 20 call a method on the saved renderer instead of a top-level
            // function. this.second goes through as Object, third as a boxed Integer, and firstInt
            // as an ordinary int. secondInt OR 1 is the only flags value.
            case 19:
                ((Integer) changed).intValue();
                ((TemporalBasedSelectedBarTopMessageRenderer) first).SelectedBarTopMessage(this.second, (Integer) third, firstInt, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(secondInt | 1));
                return kotlin.Unit.INSTANCE;
            // Same argument layout as case 19, but first must be the value-based renderer; a
            // temporal-based one saved under variant 20 throws ClassCastException.
            case 20:
                ((Integer) changed).intValue();
                ((ValueBasedSelectedBarTopMessageRenderer) first).SelectedBarTopMessage(this.second, (Integer) third, firstInt, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(secondInt | 1));
                return kotlin.Unit.INSTANCE;
            case 21:
                ((Integer) changed).intValue();
                // The Modifier comes first, then a String, a Painter in second and a Function0 in
                // third.
                RequestPermissionScreenKt.RequestPermissionScreen(modifier, (String) first, (Painter) second, (Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 22:
                ((Integer) changed).intValue();
                // third is cast to Function2, the same shape as this class, and it is passed after
                // the Modifier as the last object argument.
                WithRequiredPermissionsKt.WithRequiredPermissions((Function0) first, (Function0) second, modifier, (Function2) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 23:
                ((Integer) changed).intValue();
                // The view model sits in first, followed by two Function0 callbacks, then the
                // Modifier.
                ValtaNexScreenKt.ValtaNexScreen((ValtaNexDashboardViewModel) first, (Function0) second, (Function0) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 24:
                ((Integer) changed).intValue();
                // first must be an Action and second a String. The Modifier comes before the
                // Function3 in third.
                AddMeterMainScreenKt.UtilityProvidersPlaceholderAction((Action) first, (String) second, modifier, (Function3) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 25:
                ((Integer) changed).intValue();
                // first must be the battery entry nested in the energy-history UI model, and
                // second the chart type the panel shows.
                BatteryPanelKt.BatteryPanel((HomegridEnergyHistoryUi.BatteryUi) first, (BatteryChartType) second, (Function1) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 26:
                ((Integer) changed).intValue();
                // The phases data and the amulet state come before the Modifier, and the Function3
                // in third comes last.
                BaseValtaNexAmuletKt.BaseValtaNexAmulet((LiveMeterData.Phases) first, (LiveAmuletState) second, modifier, (Function3) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 27:
                ((Integer) changed).intValue();
                // first is cast to a raw Map, so key and value types are not checked here; a wrong
                // entry type only fails inside the chart.
                PerformanceChartWithLegendKt.PerformanceChartWithLegend((Map) first, (DailyPerformance.Dimension) second, (ChartLegendData) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            case 28:
                ((Integer) changed).intValue();
                // Two Function0 callbacks follow the plan UI state, with the Modifier after them.
                HomegridPlanTileKt.HomegridPlanTile((HomegridControlPlanUiState) first, (Function0) second, (Function0) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
            // Reached for any variant outside 0 to 28, so an unexpected number draws the
            // performance tile instead of throwing.
            default:
                ((Integer) changed).intValue();
                PerformanceTileKt.PerformanceTile((PerformanceUiState) first, (Function0) second, (Function0) third, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                return kotlin.Unit.INSTANCE;
        }
    }
}
