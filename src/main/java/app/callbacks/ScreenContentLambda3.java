/*
 * Stores the arguments for one of thirteen Compose screen or component calls and makes that call
 * when invoked with a Composer. Each constructor either fixes an integer variant or accepts one,
 * and spreads its arguments over seven untyped slot fields plus a modifier, a change mask and a
 * defaults mask. invoke switches on the variant, casts the slots back to the types that variant's
 * constructor stored, and calls the matching composable. It passes the same modifier, the stored
 * change mask with its lowest bit set and run through updateChangedFlags, and the stored defaults.
 * The slot a value lands in differs from variant to variant, so a constructor and its case must
 * always be changed together.
 */
package app.callbacks;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.norriria.watts.component.velvonex.LocationPickerState;
import com.norriria.watts.component.velvonex.VelvoNexLocationPickerDialogKt;
import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.valtanex.MeterType;
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarColors;
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarKt;
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarState;
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainScreenKt;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterViewModel;
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel;
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryContentKt;
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel;
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryContentKt;
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel;
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryContentKt;
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ConnectionState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridDeviceSettingsUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenKt;
import com.norriria.watts.velvonex.feature.price.PriceScreenKt;
import com.norriria.watts.velvonex.feature.price.PriceViewModel;
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailScreenKt;
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailUiState;
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeScreenKt;

import java.time.ZoneId;


import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Implements Function2 so it can be called with a Composer and an Integer; every path through
 * invoke returns Unit.INSTANCE.
 */
public final class ScreenContentLambda3 implements Function2 {
    /**
     * Selects the composable that invoke calls. Eight constructors fix it to 0, 2, 4, 6, 7, 8, 9
     * or 10; the ViewModel constructor and the history constructor take it as an argument instead.
     */
    public final int variant;
    /**
     * subject through trailing are untyped slots whose content and type depend on variant, so
     * their names say nothing about what they hold: callback, for example, holds a String for
     * variant 10 and a Function3 for variant 6.
     */
    public final Object subject;
    public final Object extra;
    /**
     * Typed Function because every constructor stores a function here; invoke casts it to
     * Function0 in every case except variant 2, where it holds a Function2.
     */
    public final Function handler;
    /**
     * Holds a Boolean for history variants 1, 3 and 5, a Result for 9, a Function2 for 2, and a
     * Function0 for every other variant.
     */
    public final Object option;
    public final Object secondary;
    public final Object callback;
    public final Object trailing;
    /**
     * Passed unchanged to every target. Its position in the argument list differs: first for
     * variant 2, just before the Context for the history variants, and right after the seven slots
     * everywhere else.
     */
    public final Modifier modifier;
    /**
     * Change mask fixed at construction; invoke sets its lowest bit on a copy before passing it on
     * and never changes the field.
     */
    public final int changed;
    /**
     * Passed through unmodified as the last argument of every target call.
     */
    public final int defaults;

    /**
     * Top-app-bar form; fixes variant 2. The four Function2 slots go into subject, extra, handler
     * and option, the state into secondary, the callback into callback and the colors into
     * trailing, matching the order case 2 reads them back.
     */
    public ScreenContentLambda3(Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, VelvoNexTopAppBarState state, Function1 barCallback, VelvoNexTopAppBarColors colors, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.subject = firstSlot;
        this.extra = secondSlot;
        this.handler = thirdSlot;
        this.option = fourthSlot;
        this.secondary = state;
        this.callback = barCallback;
        this.trailing = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is unboxed, but its value is never used; the mask handed on comes from
     * the changed field, and exactly one composable call runs for the stored variant.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Every branch needs this Composer for its target call; an argument of any other type
        // fails here with ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // Fields are copied into locals once; each branch then casts only the slots its target
        // needs.
        int variant = this.variant;
        int changed = this.changed;
        Object trailing = this.trailing;
        Object extra = this.extra;
        Object callback = this.callback;
        Object secondary = this.secondary;
        Object option = this.option;
        Function handler = this.handler;
        Object subject = this.subject;
        // There is no range check. Any variant outside 0 to 11 reaches default, and a variant
        // paired with slots filled for another layout fails at its first mismatched cast with
        // ClassCastException.
        switch (variant) {
            // Meter type picker, built by the ImmutableList constructor. It uses the list from
            // subject, the selection callback from callback, the current MeterType from extra,
            // three actions from handler, option and secondary, and text from trailing.
            case 0:
                ImmutableList meterTypes = (ImmutableList) subject;
                Function1 onMeterTypeSelected = (Function1) callback;
                MeterType selectedMeterType = (MeterType) extra;
                Function0 meterFirstAction = (Function0) handler;
                Function0 meterSecondAction = (Function0) option;
                Function0 meterThirdAction = (Function0) secondary;
                String meterText = (String) trailing;
                // Worked mask: with changed equal to 6, changed | 1 is 7; that value goes through
                // updateChangedFlags, while this.defaults is passed as is. Every case below does
                // the same.
                ValtaNexSetupSelectMeterTypeScreenKt.SelectMeterTypeScreen(meterTypes, onMeterTypeSelected, selectedMeterType, meterFirstAction, meterSecondAction, meterThirdAction, meterText, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Heating history, built by the history constructor with variant 1. option carries a
            // Boolean and trailing a Context, and the modifier is placed just before the context
            // rather than after all slots.
            case 1:
                HeatingHistoryViewModel heatingHistoryViewModel = (HeatingHistoryViewModel) subject;
                Function1 heatingFirstCallback = (Function1) callback;
                Function1 heatingSecondCallback = (Function1) extra;
                Function0 heatingAction = (Function0) handler;
                Boolean heatingFlag = (Boolean) option;
                Function1 heatingThirdCallback = (Function1) secondary;
                Context context = (Context) trailing;
                HeatingHistoryContentKt.HeatingHistoryContent(heatingHistoryViewModel, heatingFirstCallback, heatingSecondCallback, heatingAction, heatingFlag, heatingThirdCallback, this.modifier, context, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Top app bar, reachable only through the first constructor. Here the modifier leads
            // the call, ahead of the four Function2 slots read from subject, extra, handler and
            // option.
            case 2:
                Function2 firstSlot = (Function2) subject;
                Function2 secondSlot = (Function2) extra;
                Function2 thirdSlot = (Function2) handler;
                Function2 fourthSlot = (Function2) option;
                VelvoNexTopAppBarState velvoNexTopAppBarState = (VelvoNexTopAppBarState) secondary;
                Function1 barCallback = (Function1) callback;
                VelvoNexTopAppBarColors velvoNexTopAppBarColors = (VelvoNexTopAppBarColors) trailing;
                VelvoNexTopAppBarKt.VelvoNexTopAppBar(this.modifier, firstSlot, secondSlot, thirdSlot, fourthSlot, velvoNexTopAppBarState, barCallback, velvoNexTopAppBarColors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Water history: the same slot layout as variant 1, reached when the history
            // constructor is given variant 3.
            case 3:
                WaterHistoryViewModel waterHistoryViewModel = (WaterHistoryViewModel) subject;
                Function1 waterFirstCallback = (Function1) callback;
                Function1 waterSecondCallback = (Function1) extra;
                Function0 waterAction = (Function0) handler;
                Boolean waterFlag = (Boolean) option;
                Function1 waterThirdCallback = (Function1) secondary;
                Context waterContext = (Context) trailing;
                WaterHistoryContentKt.WaterHistoryContent(waterHistoryViewModel, waterFirstCallback, waterSecondCallback, waterAction, waterFlag, waterThirdCallback, this.modifier, waterContext, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Email screen. The text stored in trailing is passed first and the UI state from
            // subject second, and the four actions are read from handler, option, secondary and
            // extra in that order.
            case 4:
                String emailText = (String) trailing;
                ProfileEmailUiState profileEmailUiState = (ProfileEmailUiState) subject;
                Function1 emailCallback = (Function1) callback;
                Function0 emailFirstAction = (Function0) handler;
                Function0 emailSecondAction = (Function0) option;
                Function0 emailThirdAction = (Function0) secondary;
                Function0 emailFourthAction = (Function0) extra;
                ProfileEmailScreenKt.ProfileEmailContent(emailText, profileEmailUiState, emailCallback, emailFirstAction, emailSecondAction, emailThirdAction, emailFourthAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Electricity history: the same slot layout as variants 1 and 3, reached when the
            // history constructor is given variant 5.
            case 5:
                ElectricityHistoryViewModel electricityHistoryViewModel = (ElectricityHistoryViewModel) subject;
                Function1 electricityFirstCallback = (Function1) callback;
                Function1 electricitySecondCallback = (Function1) extra;
                Function0 electricityAction = (Function0) handler;
                Boolean electricityFlag = (Boolean) option;
                Function1 electricityThirdCallback = (Function1) secondary;
                Context electricityContext = (Context) trailing;
                ElectricityHistoryContentKt.ElectricityHistoryContent(electricityHistoryViewModel, electricityFirstCallback, electricitySecondCallback, electricityAction, electricityFlag, electricityThirdCallback, this.modifier, electricityContext, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Device settings. callback and extra hold Function3 handlers here rather than
            // single-argument callbacks, and trailing holds an Action.
            case 6:
                HomegridDeviceSettingsUiState homegridDeviceSettingsUiState = (HomegridDeviceSettingsUiState) subject;
                Function0 settingsFirstAction = (Function0) handler;
                Function0 settingsSecondAction = (Function0) option;
                Function3 settingsFirstHandler = (Function3) callback;
                Function3 settingsSecondHandler = (Function3) extra;
                Function0 settingsThirdAction = (Function0) secondary;
                Action action = (Action) trailing;
                HomegridSettingsDeviceSettingsScreenKt.DeviceSettingsScaffold(homegridDeviceSettingsUiState, settingsFirstAction, settingsSecondAction, settingsFirstHandler, settingsSecondHandler, settingsThirdAction, action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Prices screen. extra holds the LocationTopAppBarViewModel, secondary a Function2
            // content slot, and trailing a second Function1.
            case 7:
                PriceViewModel priceViewModel = (PriceViewModel) subject;
                LocationTopAppBarViewModel locationTopAppBarViewModel = (LocationTopAppBarViewModel) extra;
                Function1 priceFirstCallback = (Function1) callback;
                Function2 priceContent = (Function2) secondary;
                Function0 priceFirstAction = (Function0) handler;
                Function0 priceSecondAction = (Function0) option;
                Function1 priceSecondCallback = (Function1) trailing;
                PriceScreenKt.PricesScreen(priceViewModel, locationTopAppBarViewModel, priceFirstCallback, priceContent, priceFirstAction, priceSecondAction, priceSecondCallback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Support inbox. The three actions come first in the call, the Result from subject is
            // only the fourth argument, and trailing supplies the ZoneId.
            case 8:
                Function0 inboxFirstAction = (Function0) handler;
                Function0 inboxSecondAction = (Function0) option;
                Function0 inboxThirdAction = (Function0) secondary;
                Result result = (Result) subject;
                Function1 inboxCallback = (Function1) callback;
                Function0 inboxFourthAction = (Function0) extra;
                ZoneId zoneId = (ZoneId) trailing;
                SupportInboxScreenKt.SupportInboxContent(inboxFirstAction, inboxSecondAction, inboxThirdAction, result, inboxCallback, inboxFourthAction, zoneId, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Location picker dialog. It takes three Result values from subject, extra and option,
            // and its LocationPickerState from trailing.
            case 9:
                Result pickerFirstResult = (Result) subject;
                Result pickerSecondResult = (Result) extra;
                Result pickerThirdResult = (Result) option;
                Function1 pickerCallback = (Function1) callback;
                Function2 pickerContent = (Function2) secondary;
                Function0 pickerAction = (Function0) handler;
                LocationPickerState locationPickerState = (LocationPickerState) trailing;
                VelvoNexLocationPickerDialogKt.VelvoNexLocationPickerDialog(pickerFirstResult, pickerSecondResult, pickerThirdResult, pickerCallback, pickerContent, pickerAction, locationPickerState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Connecting screen. Both texts are Strings, stored in trailing and then callback, and
            // they are passed in that order.
            case 10:
                ConnectionState connectionState = (ConnectionState) subject;
                String connectionFirstText = (String) trailing;
                String connectionSecondText = (String) callback;
                Function0 connectionFirstAction = (Function0) handler;
                Function0 connectionSecondAction = (Function0) option;
                Function0 connectionThirdAction = (Function0) secondary;
                Function0 connectionFourthAction = (Function0) extra;
                HomegridConnectionConnectingScreenKt.HomegridConnectionConnectingScreen(connectionState, connectionFirstText, connectionSecondText, connectionFirstAction, connectionSecondAction, connectionThirdAction, connectionFourthAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Add-meter screen, reached only when the ViewModel constructor was given variant 11.
            // Here extra and trailing must hold Function0 values.
            case 11:
                AddMeterViewModel addMeterViewModel = (AddMeterViewModel) subject;
                Function0 addMeterFirstAction = (Function0) handler;
                Function0 addMeterSecondAction = (Function0) option;
                Function0 addMeterThirdAction = (Function0) secondary;
                Function1 addMeterCallback = (Function1) callback;
                Function0 addMeterFourthAction = (Function0) extra;
                Function0 addMeterFifthAction = (Function0) trailing;
                AddMeterMainScreenKt.AddMeterMainScreen(addMeterViewModel, addMeterFirstAction, addMeterSecondAction, addMeterThirdAction, addMeterCallback, addMeterFourthAction, addMeterFifthAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Bluetooth screen. Only the two constructors that accept a variant can arrive here,
            // since every other constructor fixes a value from 0 to 10. Via the ViewModel
            // constructor, extra and trailing must hold Function1 values.
            default:
                DraleRoBluetoothViewModel draleRoBluetoothViewModel = (DraleRoBluetoothViewModel) subject;
                Function0 bluetoothFirstAction = (Function0) handler;
                Function0 bluetoothSecondAction = (Function0) option;
                Function0 bluetoothThirdAction = (Function0) secondary;
                Function1 bluetoothFirstCallback = (Function1) callback;
                Function1 bluetoothSecondCallback = (Function1) extra;
                Function1 bluetoothThirdCallback = (Function1) trailing;
                DraleRoBluetoothScreenKt.DraleRoBluetoothScreen(draleRoBluetoothViewModel, bluetoothFirstAction, bluetoothSecondAction, bluetoothThirdAction, bluetoothFirstCallback, bluetoothSecondCallback, bluetoothThirdCallback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shared by the add-meter and Bluetooth screens. Use variant 11 with an AddMeterViewModel and
     * Function0 values in firstFunction and secondFunction. Use any value outside 0 to 11 with a
     * DraleRoBluetoothViewModel and Function1 values there. A value from 0 to 10 would send the
     * view model into a case that casts subject to another type.
     */
    public ScreenContentLambda3(ViewModel viewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 callback, Function firstFunction, Function secondFunction, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.subject = viewModel;
        this.handler = firstAction;
        this.option = secondAction;
        this.secondary = thirdAction;
        this.callback = callback;
        this.extra = firstFunction;
        this.trailing = secondFunction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Location-picker form; fixes variant 9. The three results fill subject, extra and option in
     * order.
     */
    public ScreenContentLambda3(Result firstResult, Result secondResult, Result thirdResult, Function1 callback, Function2 content, Function0 action, LocationPickerState pickerState, Modifier modifier, int changed, int defaults) {
        this.variant = 9;
        this.subject = firstResult;
        this.extra = secondResult;
        this.option = thirdResult;
        this.callback = callback;
        this.secondary = content;
        this.handler = action;
        this.trailing = pickerState;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * History form: variant 1 gives heating, 3 water and 5 electricity. viewModel must be an
     * instance of the class that case casts to; for example, a WaterHistoryViewModel given variant
     * 1 fails the HeatingHistoryViewModel cast.
     */
    public ScreenContentLambda3(BaseHistoryViewModel viewModel, Function1 firstCallback, Function1 secondCallback, Function0 action, Boolean flag, Function1 thirdCallback, Modifier modifier, Context context, int changed, int defaults, int variant) {
        this.variant = variant;
        this.subject = viewModel;
        this.callback = firstCallback;
        this.extra = secondCallback;
        this.handler = action;
        this.option = flag;
        this.secondary = thirdCallback;
        this.modifier = modifier;
        this.trailing = context;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Connecting-screen form; fixes variant 10. firstText goes into trailing and secondText into
     * callback, so that field holds a String for this variant.
     */
    public ScreenContentLambda3(ConnectionState state, String firstText, String secondText, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Modifier modifier, int changed, int defaults) {
        this.variant = 10;
        this.subject = state;
        this.trailing = firstText;
        this.callback = secondText;
        this.handler = firstAction;
        this.option = secondAction;
        this.secondary = thirdAction;
        this.extra = fourthAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Device-settings form; fixes variant 6. Both Function3 handlers occupy callback and extra,
     * and the Action goes into trailing.
     */
    public ScreenContentLambda3(HomegridDeviceSettingsUiState state, Function0 firstAction, Function0 secondAction, Function3 firstHandler, Function3 secondHandler, Function0 thirdAction, Action action, Modifier modifier, int changed, int defaults) {
        this.variant = 6;
        this.subject = state;
        this.handler = firstAction;
        this.option = secondAction;
        this.callback = firstHandler;
        this.extra = secondHandler;
        this.secondary = thirdAction;
        this.trailing = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Prices form; fixes variant 7. The location view model goes into extra and the content
     * Function2 into secondary.
     */
    public ScreenContentLambda3(PriceViewModel priceViewModel, LocationTopAppBarViewModel locationViewModel, Function1 firstCallback, Function2 content, Function0 firstAction, Function0 secondAction, Function1 secondCallback, Modifier modifier, int changed, int defaults) {
        this.variant = 7;
        this.subject = priceViewModel;
        this.extra = locationViewModel;
        this.callback = firstCallback;
        this.secondary = content;
        this.handler = firstAction;
        this.option = secondAction;
        this.trailing = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Email form; fixes variant 4. The leading text parameter is stored in trailing, and case 4
     * passes it back in first position.
     */
    public ScreenContentLambda3(String text, ProfileEmailUiState profileEmailUiState, Function1 callback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Modifier modifier, int changed, int defaults) {
        this.variant = 4;
        this.trailing = text;
        this.subject = profileEmailUiState;
        this.callback = callback;
        this.handler = firstAction;
        this.option = secondAction;
        this.secondary = thirdAction;
        this.extra = fourthAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Support-inbox form; fixes variant 8. The ZoneId is kept in trailing and the Result in
     * subject.
     */
    public ScreenContentLambda3(Function0 firstAction, Function0 secondAction, Function0 thirdAction, Result result, Function1 callback, Function0 fourthAction, ZoneId zoneId, Modifier modifier, int changed, int defaults) {
        this.variant = 8;
        this.handler = firstAction;
        this.option = secondAction;
        this.secondary = thirdAction;
        this.subject = result;
        this.callback = callback;
        this.extra = fourthAction;
        this.trailing = zoneId;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Meter-type form; fixes variant 0. Its parameter order is the same as the
     * SelectMeterTypeScreen call in case 0.
     */
    public ScreenContentLambda3(ImmutableList immutableList, Function1 callback, MeterType meterType, Function0 firstAction, Function0 secondAction, Function0 thirdAction, String text, Modifier modifier, int changed, int defaults) {
        this.variant = 0;
        this.subject = immutableList;
        this.callback = callback;
        this.extra = meterType;
        this.handler = firstAction;
        this.option = secondAction;
        this.secondary = thirdAction;
        this.trailing = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
