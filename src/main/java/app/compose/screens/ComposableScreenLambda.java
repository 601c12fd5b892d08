/*
 * Packs the arguments of one of fifteen composable calls into a single object that can make that
 * call again later. Each constructor records a fixed classId and spreads its seven typed arguments
 * across the untyped slots first to seventh, along with the caller's changed and defaults masks.
 * invoke, called as a Function2 with a Composer and a flag value it does not use, switches on
 * classId and casts each slot back to the parameter it came from. It then repeats the call with
 * the stored changed mask (lowest bit set) and the stored defaults. Instances share no state, and
 * every field is final and set once by its constructor.
 */
package app.compose.screens;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.interaction.InputState;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState;
import com.norriria.watts.core.ui.theming.ThemeKt;
import com.norriria.watts.core.ui.theming.VelvoNexAnimationDuration;
import com.norriria.watts.core.ui.theming.VelvoNexColors;
import com.norriria.watts.core.ui.theming.VelvoNexEasing;
import com.norriria.watts.core.ui.theming.VelvoNexShapes;
import com.norriria.watts.core.ui.theming.VelvoNexSpacing;
import com.norriria.watts.core.ui.theming.VelvoNexTypography;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel;
import com.norriria.watts.velvonex.appbar.VelvoNexLocationTopBarKt;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanScreenKt;
import com.norriria.watts.velvonex.feature.history.components.DeviceProductionHeaderKt;
import com.norriria.watts.velvonex.feature.history.components.HistoryAnimatedContentKt;
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice;
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue;
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval;
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.BatteryTestContentKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.EnergyOverviewUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.HomegridPanel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PanelBottomSheetKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.DraleRoManualScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.DraleRoManualViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsScreenKt;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsScreenKt;
import com.norriria.watts.velvonex.feature.meters.MetersScreenKt;
import com.norriria.watts.velvonex.feature.meters.MetersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Typed as a raw Function2 so one class can serve every screen; invoke returns Unit.INSTANCE on
 * every path.
 */
public final class ComposableScreenLambda implements Function2 {
    // Selects which composable this instance invokes.
    public final int classId;
    /**
     * Slot whose meaning depends on classId: the spacing for 9, the view model for 7 and 14, the
     * drop-down top-app-bar state for 10.
     */
    public final Object first;
    /**
     * Also untyped; it holds the LocationTopAppBarViewModel for classId 10, the easing for 9 and
     * the Throwable for 13.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Holds the Modifier for every classId except 9 and 10, where it holds the content lambda and
     * the Function1 handler.
     */
    public final Object seventh;
    /**
     * The caller's mask, stored unmodified; invoke sets the lowest bit only on the value it
     * forwards.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of every composable call.
     */
    public final int defaults;

    /**
     * Top-bar arguments are stored in order from first to seventh, so case 10 reads the slots back
     * in plain order.
     */
    public ComposableScreenLambda(VelvoNexDropDownTopAppBarState velvoNexDropDownTopAppBarState, LocationTopAppBarViewModel locationTopAppBarViewModel, String text, Function2 content, Function0 callback, Function0 secondCallback, Function1 handler, int changed, int defaults) {
        this.classId = 10;
        this.first = velvoNexDropDownTopAppBarState;
        this.second = locationTopAppBarViewModel;
        this.third = text;
        this.fourth = content;
        this.fifth = callback;
        this.sixth = secondCallback;
        this.seventh = handler;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Theme values are stored out of order: colors to fifth, typography to sixth, spacing to
     * first, shapes to third, easing to second and animation duration to fourth. Case 9 reads them
     * back in exactly that order to rebuild the VelvoNexTheme parameter list.
     */
    public ComposableScreenLambda(VelvoNexColors colors, VelvoNexTypography typography, VelvoNexSpacing spacing, VelvoNexShapes shapes, VelvoNexEasing easing, VelvoNexAnimationDuration animationDuration, Function2 content, int changed, int defaults) {
        this.classId = 9;
        this.fifth = colors;
        this.sixth = typography;
        this.first = spacing;
        this.third = shapes;
        this.second = easing;
        this.fourth = animationDuration;
        this.seventh = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * composer must be a Composer and changedFlags an Integer. changedFlags is unboxed and then
     * dropped, because the stored changed mask is what gets forwarded. A null or non-Integer
     * changedFlags throws before any composable runs.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Fields are copied to locals once, so every case casts from the same names, each in its
        // own order.
        Object fifth = this.fifth;
        int changed = this.changed;
        Object seventh = this.seventh;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object sixth = this.sixth;
        Object first = this.first;
        // The casts in each case are the inverse of that classId's constructor assignments.
        // Changing one side alone misaligns parameters or throws ClassCastException.
        switch (this.classId) {
            case 0:
                ((Integer) changedFlags).intValue();
                // Worked mask example: a stored changed of 6 (binary 110) becomes 7 (111) before
                // updateChangedFlags is applied; every case repeats this changed | 1 step.
                HomegridSettingsInverterSettingsScreenKt.HomegridSettingsInverterSettingsScreen((Function0) fifth, (String) third, (String) second, (AllHomegridSettings.InverterInformation) fourth, (Function0) sixth, (Function0) first, (Modifier) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                // For classId 1, third holds the field's current text, cast here before the flags
                // are unboxed.
                String value = (String) third;
                ((Integer) changedFlags).intValue();
                KeyboardOptions keyboardOptions = AddPricePlanScreenKt.textDoneKeyboardOptions;
                // The keyboard options passed on come from the sixth slot, as given to the
                // constructor.
                AddPricePlanScreenKt.TextFieldWithLabel(value, (Function1) fifth, (String) second, (KeyboardOptions) sixth, (String) first, (String) fourth, (Modifier) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedFlags).intValue();
                // Main value from fifth, price interval from sixth, average from first and
                // granularity from fourth, mirroring the classId 2 constructor.
                DeviceProductionHeaderKt.DeviceProductionHeader((HeaderMainValue) fifth, (String) third, (HeaderPriceInterval) sixth, (HeaderAveragePrice) first, (String) second, (Granularity) fourth, (Modifier) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedFlags).intValue();
                // Computed into a local first, but equal to the inline form the other cases use.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Target state is read straight from the field and passed without a cast, because
                // its constructor accepts any Object; the content lambda in fourth takes four
                // arguments.
                HistoryAnimatedContentKt.HistoryAnimatedContent(this.fifth, (Modifier) seventh, (Function1) sixth, (Alignment) first, (String) third, (Function1) second, (Function4) fourth, (Composer) composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedFlags).intValue();
                // The view model sits in third for this screen, unlike classId 11, where it sits
                // in second.
                HomegridSettingsConnectionWifiScreenKt.HomegridSettingsConnectionWifiScreen((HomegridSettingsConnectionWifiViewModel) third, (Function0) fifth, (Function0) sixth, (Function0) first, (Function1) second, (Function0) fourth, (Modifier) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedFlags).intValue();
                // UI state from third, input state from second, action from fourth, then three
                // callbacks from fifth, sixth and first.
                HomegridPairingPickLocationScreenKt.PickLocationContent((HomegridPairingPickLocationViewModel.HomegridPairingPickLocationUiState) third, (InputState) second, (Action) fourth, (Function0) fifth, (Function0) sixth, (Function0) first, (Modifier) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedFlags).intValue();
                // The Result is in third; callbacks come from fifth, sixth and first, and the
                // Function1 from second.
                LocationSettingsScreenKt.locationSettingsContent((Function0) fifth, (Function0) sixth, (Result) third, (Function0) first, (Function1) second, (Action) fourth, (Modifier) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedFlags).intValue();
                // View model from first; the only Function2 handler is in fourth.
                MetersScreenKt.MetersScreen((MetersViewModel) first, (Function0) fifth, (Function1) third, (Function0) sixth, (Function1) second, (Function2) fourth, (Modifier) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 8:
                ((Integer) changedFlags).intValue();
                // UI state from sixth; the three strings come from third, second and first, in
                // that order.
                BatteryTestContentKt.BatteryTestContent((BatteryTestUiState) sixth, (String) third, (String) second, (String) first, (Action) fourth, (Function0) fifth, (Modifier) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 9:
                ((Integer) changedFlags).intValue();
                ThemeKt.VelvoNexTheme((VelvoNexColors) fifth, (VelvoNexTypography) sixth, (VelvoNexSpacing) first, (VelvoNexShapes) third, (VelvoNexEasing) second, (VelvoNexAnimationDuration) fourth, (Function2) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 10:
                ((Integer) changedFlags).intValue();
                // There is no Modifier argument here; seventh carries the Function1 handler
                // instead.
                VelvoNexLocationTopBarKt.VelvoNexLocationTopBar((VelvoNexDropDownTopAppBarState) first, (LocationTopAppBarViewModel) second, (String) third, (Function2) fourth, (Function0) fifth, (Function0) sixth, (Function1) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 11:
                ((Integer) changedFlags).intValue();
                // The Function1 handler is in fourth and the last Function0 callback is in first.
                HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreen((HomegridConnectionWifiViewModel) second, (String) third, (Function0) fifth, (Function0) sixth, (Function1) fourth, (Function0) first, (Modifier) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 12:
                ((Integer) changedFlags).intValue();
                // Panel from sixth, overview state from first, scheme type from third, chart type
                // from second, handler from fourth.
                PanelBottomSheetKt.PanelBottomSheet((HomegridPanel) sixth, (EnergyOverviewUiState) first, (HomegridEnergyPowerFlowSchemeType) third, (Function0) fifth, (BatteryChartType) second, (Function1) fourth, (Modifier) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 13:
                ((Integer) changedFlags).intValue();
                // Step from third and the error from second; all four callbacks are Function0, in
                // fifth, sixth, first and fourth.
                DraleRoBluetoothScreenKt.SerialNumberBluetoothContent((DraleRoBluetoothViewModel.Step) third, (Throwable) second, (Function0) fifth, (Function0) sixth, (Function0) first, (Function0) fourth, (Modifier) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Reached for classId 14, which only the DraleRoManualViewModel
            // constructor sets.
            default:
                ((Integer) changedFlags).intValue();
                // View model from first; the three Function1 handlers come from third, second and
                // fourth.
                DraleRoManualScreenKt.DraleRoManualScreen((DraleRoManualViewModel) first, (Function0) fifth, (Function0) sixth, (Function1) third, (Function1) second, (Function1) fourth, (Modifier) seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * mainValue goes to fifth, timeSpecification to third, the currency interval to sixth, the
     * average to first, the label to second and the granularity to fourth; case 2 undoes this
     * mapping.
     */
    public ComposableScreenLambda(HeaderMainValue mainValue, String timeSpecification, HeaderPriceInterval mainValueAsCurrency, HeaderAveragePrice averageInterval, String intervalLabel, Granularity periodGranularity, Modifier modifier, int changed, int defaults) {
        this.classId = 2;
        this.fifth = mainValue;
        this.third = timeSpecification;
        this.sixth = mainValueAsCurrency;
        this.first = averageInterval;
        this.second = intervalLabel;
        this.fourth = periodGranularity;
        this.seventh = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * UI state goes to sixth and the three strings to third, second and first; the action goes to
     * fourth and the callback to fifth.
     */
    public ComposableScreenLambda(BatteryTestUiState batteryTestUiState, String text, String secondText, String thirdText, Action action, Function0 callback, Modifier modifier, int changed, int defaults) {
        this.classId = 8;
        this.sixth = batteryTestUiState;
        this.third = text;
        this.second = secondText;
        this.first = thirdText;
        this.fourth = action;
        this.fifth = callback;
        this.seventh = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * View model goes to second and its Function1 handler to fourth; the three callbacks land in
     * fifth, sixth and first.
     */
    public ComposableScreenLambda(HomegridConnectionWifiViewModel homegridConnectionWifiViewModel, String text, Function0 callback, Function0 secondCallback, Function1 handler, Function0 thirdCallback, Modifier modifier, int changed, int defaults) {
        this.classId = 11;
        this.second = homegridConnectionWifiViewModel;
        this.third = text;
        this.fifth = callback;
        this.sixth = secondCallback;
        this.fourth = handler;
        this.first = thirdCallback;
        this.seventh = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * View model goes to third and the handler to second; the four callbacks fill fifth, sixth,
     * first and fourth.
     */
    public ComposableScreenLambda(HomegridSettingsConnectionWifiViewModel homegridSettingsConnectionWifiViewModel, Function0 callback, Function0 secondCallback, Function0 thirdCallback, Function1 handler, Function0 fourthCallback, Modifier modifier, int changed, int defaults) {
        this.classId = 4;
        this.third = homegridSettingsConnectionWifiViewModel;
        this.fifth = callback;
        this.sixth = secondCallback;
        this.first = thirdCallback;
        this.second = handler;
        this.fourth = fourthCallback;
        this.seventh = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Panel goes to sixth, UI state to first, scheme type to third, callback to fifth, chart type
     * to second and handler to fourth.
     */
    public ComposableScreenLambda(HomegridPanel homegridPanel, EnergyOverviewUiState energyOverviewUiState, HomegridEnergyPowerFlowSchemeType homegridEnergyPowerFlowSchemeType, Function0 callback, BatteryChartType batteryChartType, Function1 handler, Modifier modifier, int changed, int defaults) {
        this.classId = 12;
        this.sixth = homegridPanel;
        this.first = energyOverviewUiState;
        this.third = homegridEnergyPowerFlowSchemeType;
        this.fifth = callback;
        this.second = batteryChartType;
        this.fourth = handler;
        this.seventh = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * UI state goes to third, input state to second and action to fourth; the three callbacks fill
     * fifth, sixth and first.
     */
    public ComposableScreenLambda(HomegridPairingPickLocationViewModel.HomegridPairingPickLocationUiState homegridPairingPickLocationUiState, InputState inputState, Action action, Function0 callback, Function0 secondCallback, Function0 thirdCallback, Modifier modifier, int changed, int defaults) {
        this.classId = 5;
        this.third = homegridPairingPickLocationUiState;
        this.second = inputState;
        this.fourth = action;
        this.fifth = callback;
        this.sixth = secondCallback;
        this.first = thirdCallback;
        this.seventh = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Step goes to third and the Throwable to second; the four callbacks fill fifth, sixth, first
     * and fourth.
     */
    public ComposableScreenLambda(DraleRoBluetoothViewModel.Step step, Throwable throwable, Function0 callback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Modifier modifier, int changed, int defaults) {
        this.classId = 13;
        this.third = step;
        this.second = throwable;
        this.fifth = callback;
        this.sixth = secondCallback;
        this.first = thirdCallback;
        this.fourth = fourthCallback;
        this.seventh = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The only constructor that sets classId 14, which invoke routes to the default branch.
     */
    public ComposableScreenLambda(DraleRoManualViewModel draleRoManualViewModel, Function0 callback, Function0 secondCallback, Function1 handler, Function1 secondHandler, Function1 thirdHandler, Modifier modifier, int changed, int defaults) {
        this.classId = 14;
        this.first = draleRoManualViewModel;
        this.fifth = callback;
        this.sixth = secondCallback;
        this.third = handler;
        this.second = secondHandler;
        this.fourth = thirdHandler;
        this.seventh = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * View model goes to first, the Function2 to fourth, the Function1 handlers to third and
     * second, and the callbacks to fifth and sixth.
     */
    public ComposableScreenLambda(MetersViewModel metersViewModel, Function0 callback, Function1 handler, Function0 secondCallback, Function1 secondHandler, Function2 pairHandler, Modifier modifier, int changed, int defaults) {
        this.classId = 7;
        this.first = metersViewModel;
        this.fifth = callback;
        this.third = handler;
        this.sixth = secondCallback;
        this.second = secondHandler;
        this.fourth = pairHandler;
        this.seventh = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * targetState is typed Object, so any value is stored in fifth and forwarded as is by case 3.
     */
    public ComposableScreenLambda(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment, String label, Function1 contentKey, Function4 content, int changed, int defaults) {
        this.classId = 3;
        this.fifth = targetState;
        this.seventh = modifier;
        this.sixth = transitionSpec;
        this.first = contentAlignment;
        this.third = label;
        this.second = contentKey;
        this.fourth = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The field text goes to third, the change handler to fifth and the keyboard options to sixth;
     * the other strings fill second, first and fourth.
     */
    public ComposableScreenLambda(String text, Function1 handler, String secondText, KeyboardOptions keyboardOptions, String thirdText, String fourthText, Modifier modifier, int changed, int defaults) {
        this.classId = 1;
        this.third = text;
        this.fifth = handler;
        this.second = secondText;
        this.sixth = keyboardOptions;
        this.first = thirdText;
        this.fourth = fourthText;
        this.seventh = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Callbacks go to fifth, sixth and first, the two strings to third and second, and the
     * inverter information to fourth.
     */
    public ComposableScreenLambda(Function0 callback, String text, String secondText, AllHomegridSettings.InverterInformation inverterInformation, Function0 secondCallback, Function0 thirdCallback, Modifier modifier, int changed, int defaults) {
        this.classId = 0;
        this.fifth = callback;
        this.third = text;
        this.second = secondText;
        this.fourth = inverterInformation;
        this.sixth = secondCallback;
        this.first = thirdCallback;
        this.seventh = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Result goes to third and the Action to fourth; the Function1 handler goes to second and
     * the callbacks to fifth, sixth and first.
     */
    public ComposableScreenLambda(Function0 callback, Function0 secondCallback, Result result, Function0 thirdCallback, Function1 handler, Action action, Modifier modifier, int changed, int defaults) {
        this.classId = 6;
        this.fifth = callback;
        this.sixth = secondCallback;
        this.third = result;
        this.first = thirdCallback;
        this.second = handler;
        this.fourth = action;
        this.seventh = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
