/*
 * Implements a two-argument function whose behaviour is fixed at construction by an integer index.
 * Most indices draw one Compose screen, dialog or icon with fixed sample data. Index 2 builds a
 * system-bar padding Modifier, and index 12 maps a meter name and a save Result to a change-name
 * UI state. The composable branches share one shape: read the Composer and the changed bits from
 * the two arguments, let the composer decide whether to skip, wrap the work in optional trace
 * events, cache each callback in the composer's remember slots in a fixed order, then call the
 * target composable. Indices 22 to 28 hand off to private helpers that each render the wifi
 * connection screen in one Step state, and any other unmatched index falls to a default that
 * renders the wifi error state.
 */
package app.locationpicker;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.component.velvonex.ComposableSingletons$VelvoNexLinearLoadingIndicatorKt;
import com.norriria.watts.component.velvonex.ComposableSingletons$VelvoNexLocationPickerDialogKt;
import com.norriria.watts.component.velvonex.LocationPickerState;
import com.norriria.watts.component.velvonex.VelvoNexLinearLoadingIndicatorKt;
import com.norriria.watts.component.velvonex.VelvoNexLocationPickerDialogKt;
import com.norriria.watts.component.velvonex.barchart.ComposableSingletons$BarChartKt;
import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.device.DeviceId;
import com.norriria.watts.core.type.location.LocationId;
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption;
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.ComposableSingletons$NavigateBackConfirmationDialogKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.ComposableSingletons$SupportTicketSentDialogKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.NavigateBackConfirmationDialogKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.SupportTicketSentDialogKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.ComposableSingletons$EthernetIconKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.ComposableSingletons$WifiIconKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.EthernetIconKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.WifiIconKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ComposableSingletons$HomegridConnectionConnectingScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ConnectionState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.ComposableSingletons$HomegridConnectionEthernetScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.HomegridConnectionEthernetScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.ComposableSingletons$HomegridConnectionIntroScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.HomegridConnectionIntroScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons$HomegridConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.WifiList;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.ComposableSingletons$WelmeRenChangeNameScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameViewModel;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.ComposableSingletons$WelmeRenChangeUnitPriceScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceViewModel;

import app.theming.SwitchProvider;

import homegrid.connection.HomegridSingletonAction;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import app.compose.update.ScreenCallbackLambda;
import app.compose.update.UnitLambda;

import app.compose.lambda2.ComposableSingletonLambda;
import app.compose.lambda2.WifiScreenCallbacks;

/**
 * Composable preview lambdas and small mappers, selected by {@link #lambdaIndex}.
 */
public final class PreviewLambda implements Function2 {
    /**
     * Chooses the branch that invoke runs. It is final and set only in the constructor, so an
     * instance takes the same branch on every call. Values 0 to 28 have their own case; every
     * other int, negative ones included, reaches the default wifi error rendering.
     */
    public final int lambdaIndex;

    /**
     * Accepts any int without checking it. An index outside 0 to 28 is not rejected here and still
     * produces a working function, because invoke routes it to the default branch.
     */
    public PreviewLambda(int index) {
        this.lambdaIndex = index;
    }

    /**
     * Renders the wifi screen content in its error step, reached through index 24. It returns Unit
     * after drawing, or after skipping when the composer reports nothing changed. The first
     * argument must be a Composer and the second a Number; anything else fails at the casts below.
     */
    private final Object previewWifiErrorStep(Object first, Object second) {
        Composer composer = (Composer) first;
        int intValue = ((Number) second).intValue();
        Object rememberedValue;
        ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
        // The masked test is false only when the changed bits ANDed with 11 equal 2. For example,
        // 2 gives 2, which lets the composer skip if it can; 3 gives 3 and 0 gives 0, which both
        // force execution. Bit 0 is passed separately as the second argument.
        if (composer.shouldExecute((intValue & 11) != 2, intValue & 1)) {
            // Tracing is optional: the start and end calls are made only while a trace is in
            // progress. Both checks read the same flag, so the events stay paired for one pass.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(547192864, intValue, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons$HomegridConnectionWifiScreenKt.lambda$547192864.<anonymous> (HomegridConnectionWifiScreen.kt:473)");
            }

            // The error step is built around an Exception with an empty message, so the screen
            // receives a Step.Error without any descriptive text.
            Step.Error state = new Step.Error(new Exception(""));
            // A new scope with an empty context is built on every pass through this block. Only
            // the callback beside it is cached, so the Action gets a fresh scope each time while
            // its function object stays the same across recompositions.
            CoroutineScope backScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            // Each rememberedValue call reads the next remember slot for this group. On the first
            // composition the slot holds the Empty marker, so a callback is created and stored;
            // later passes get the stored instance back. The calls must keep this order, because
            // moving one would pair a cached object with a different slot and cast.
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenCallbackLambda(16);
                composer.updateRememberedValue(rememberedValue);
            }

            // The cached value is cast back to a one-argument function. The back Action below
            // depends on it being the ScreenCallbackLambda stored in this slot.
            Function1 callback = (Function1) rememberedValue;
            // Pairs the fresh scope with the cached callback to form the back action, which is
            // passed as the third argument of the screen content call.
            Action onBack = new Action(backScope, callback);


            // A second scope and a second cached callback follow the same pattern as the back
            // action to build the main action. This is the second remember slot of the group.
            CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenCallbackLambda(17);
                composer.updateRememberedValue(rememberedValue);
            }

            callback = (Function1) rememberedValue;
            Action onMain = new Action(mainScope, callback);


            // A plain empty string is passed as the fifth argument of the screen content call,
            // although its local name reads like a handler.
            String onSupport = "";


            // The third and fourth slots cache one-argument callbacks, which the content call
            // receives as its support-dialog cancel and confirm handlers.
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenCallbackLambda(18);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onCancelSupportDialogClick = (Function1) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenCallbackLambda(19);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onConfirmSupportDialogClick = (Function1) rememberedValue;


            // The last two slots hold zero-argument callbacks from a different class, cast to
            // Function0 rather than Function1. Within this file, no index is reused for the same
            // callback class across branches, so each slot gets its own instance.
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomegridSingletonAction(15);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onSupportClick = (Function0) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomegridSingletonAction(16);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onBackDialogClick = (Function0) rememberedValue;

            // The argument order is fixed by the content function: state, a constant string, the
            // two actions, the empty string, three booleans, the two dialog callbacks, the support
            // click, a boolean, the back-dialog click, a null, the composer, and three int masks.
            // Any of these arguments can be changed, but the position of each must be kept.
            HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreenContent(state, "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onBack, onMain, onSupport, false, true, true, onCancelSupportDialogClick, onConfirmSupportDialogClick, onSupportClick, false, onBackDialogClick, null, composer, 920346672, 438, 8192);

            // Closes the trace section opened above, under the same in-progress check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when the composer allows skipping. skipToGroupEnd moves past this group's
            // stored slots, so the cached callbacks stay in place for the next pass that does
            // execute.
            composer.skipToGroupEnd();
        }

        // Composable branches have nothing to return except Unit; invoke forwards it to the
        // caller.
        return Unit.INSTANCE;
    }

    /**
     * Renders the wifi content in its select step, reached through index 25. The list comes from
     * the shared sample networks, and callbacks come from WifiScreenCallbacks indices 22 to 25 and
     * ComposableSingletonLambda indices 3 and 4.
     */
    private final Object previewWifiSelectStep(Object first, Object second) {
        Composer composer = (Composer) first;
        int intValue = ((Number) second).intValue();
        Object rememberedValue;
        ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
        if (composer.shouldExecute((intValue & 11) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1752608323, intValue, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons$HomegridConnectionWifiScreenKt.lambda$-1752608323.<anonymous> (HomegridConnectionWifiScreen.kt:495)");
            }

            // Wraps the sample network collection held by the screen file in a WifiList. The same
            // shared collection is read on every pass, so this step shows whatever that collection
            // holds at draw time.
            WifiList wifiList = new WifiList(HomegridConnectionWifiScreenKt.sampleWifiNetworks);
            // SelectWifi carries the list, so this branch shows the network choice instead of the
            // error or loading states.
            Step.SelectWifi state = new Step.SelectWifi(wifiList);
            CoroutineScope backScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The cache pattern matches the error helper, but this step uses
                // WifiScreenCallbacks instances, so its callbacks are separate objects from those
                // of the other steps.
                rememberedValue = new WifiScreenCallbacks(22);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 callback = (Function1) rememberedValue;
            Action onBack = new Action(backScope, callback);


            CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(23);
                composer.updateRememberedValue(rememberedValue);
            }

            callback = (Function1) rememberedValue;
            Action onMain = new Action(mainScope, callback);

            // As in the other wifi helpers, an empty string takes the fifth parameter slot.
            String onSupport = "";

            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(24);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onCancelSupportDialogClick = (Function1) rememberedValue;

            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(25);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onConfirmSupportDialogClick = (Function1) rememberedValue;

            // The two zero-argument slots here are filled by ComposableSingletonLambda instances 3
            // and 4 instead of the action class the other wifi helpers use.
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComposableSingletonLambda(3);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onSupportClick = (Function0) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComposableSingletonLambda(4);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onBackDialogClick = (Function0) rememberedValue;

            // This is the same content call as the error helper, with identical constant arguments
            // and masks; only the state and the cached callback objects differ.
            HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreenContent(state, "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onBack, onMain, onSupport, false, true, true, onCancelSupportDialogClick, onConfirmSupportDialogClick, onSupportClick, false, onBackDialogClick, null, composer, 920346672, 438, 8192);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer keeps the slots it stored on the first pass, so later
            // executions reuse them rather than rebuilding them.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Renders the wifi content in its connect step, reached through index 26. It uses one fixed
     * network, ScreenCallbackLambda 28 and 29 for the actions, WifiScreenCallbacks 0 and 1 for the
     * dialog handlers, and HomegridSingletonAction 21 and 22 for the clicks.
     */
    private final Object previewWifiConnectStep(Object first, Object second) {
        Composer composer = (Composer) first;
        int intValue = ((Number) second).intValue();
        Object rememberedValue;
        ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
        if (composer.shouldExecute((intValue & 11) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1892127486, intValue, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons$HomegridConnectionWifiScreenKt.lambda$-1892127486.<anonymous> (HomegridConnectionWifiScreen.kt:517)");
            }

            // Builds a single network from three fixed constructor arguments. The connect step
            // shows that network and no list.
            WifiNetwork wifiNetwork = new WifiNetwork("Watts", true, 70);
            // Step.Connect wraps the one network, so this state differs from SelectWifi, which
            // takes a whole WifiList.
            Step.Connect state = new Step.Connect(wifiNetwork);
            CoroutineScope backScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenCallbackLambda(28);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 callback = (Function1) rememberedValue;
            Action onBack = new Action(backScope, callback);


            CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenCallbackLambda(29);
                composer.updateRememberedValue(rememberedValue);
            }

            callback = (Function1) rememberedValue;
            Action onMain = new Action(mainScope, callback);

            String onSupport = "";

            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // WifiScreenCallbacks index 0 is used here, so the index space of that class is
                // shared by all the wifi helpers and the default branch, each taking different
                // numbers.
                rememberedValue = new WifiScreenCallbacks(0);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onCancelSupportDialogClick = (Function1) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(1);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onConfirmSupportDialogClick = (Function1) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomegridSingletonAction(21);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onSupportClick = (Function0) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomegridSingletonAction(22);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onBackDialogClick = (Function0) rememberedValue;

            // Apart from the state object, the call is the same as in the error and select
            // helpers, so all three render through one content function.
            HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreenContent(state, "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onBack, onMain, onSupport, false, true, true, onCancelSupportDialogClick, onConfirmSupportDialogClick, onSupportClick, false, onBackDialogClick, null, composer, 920346672, 438, 8192);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Entry point of the function. It reads lambdaIndex once, runs exactly one branch and returns
     * that branch's result. For most branches the arguments are a Composer and a Number; branch 12
     * instead expects a String or null and a Result. Branch 2 returns a Modifier, and every other
     * branch returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Object result;

        // Branches 0 to 21 are written inline, 22 to 28 call the private wifi helpers, and all
        // remaining values run the default body.
        switch (this.lambdaIndex) {
            // Draws the linear loading indicator with a null first argument and two zero longs.
            // The trailing 0 and 7 are passed through unchanged.
            case 0: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$VelvoNexLinearLoadingIndicatorKt singletons = ComposableSingletons$VelvoNexLinearLoadingIndicatorKt.INSTANCE;
                // execute starts false and becomes true unless the changed bits masked by 11 equal
                // 2. For changed = 6, 6 & 11 is 2, so execute stays false; for changed = 7, the
                // result is 3 and execute becomes true.
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                // shouldExecute gets both the computed flag and bit 0. When it returns false the
                // branch draws nothing and only skips its group.
                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-685035889, changed, -1, "com.norriria.watts.component.velvonex.ComposableSingletons$VelvoNexLinearLoadingIndicatorKt.lambda$-685035889.<anonymous> (VelvoNexLinearLoadingIndicator.kt:57)");
                    }

                    // This is the whole body of the branch: one call with fixed arguments and no
                    // remembered values, so it uses no remember slots.
                    VelvoNexLinearLoadingIndicatorKt.VelvoNexLinearLoadingIndicator_RIQooxk(null, 0L, 0L, composer, 0, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Draws the location picker dialog over sample data. It starts a launched effect tied
            // to the picker state, converts the sample locations and consumptions into Success
            // results, and caches three handlers.
            case 1: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$VelvoNexLocationPickerDialogKt singletons = ComposableSingletons$VelvoNexLocationPickerDialogKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2056328424, changed, -1, "com.norriria.watts.component.velvonex.ComposableSingletons$VelvoNexLocationPickerDialogKt.lambda$2056328424.<anonymous> (VelvoNexLocationPickerDialog.kt:811)");
                    }

                    // The picker state is obtained first because the effect below is rebuilt
                    // whenever this object changes.
                    LocationPickerState locationPickerState = VelvoNexLocationPickerDialogKt.rememberLocationPickerState(composer, 0);
                    Unit key = Unit.INSTANCE;
                    // composer.changed compares the state with the value recorded at this position
                    // on the previous pass. It must run before rememberedValue, so that a new
                    // state instance forces a new coroutine object.
                    boolean invalid = composer.changed(locationPickerState);
                    Object remembered = composer.rememberedValue();
                    // A new coroutine object is built either on the first pass or when the picker
                    // state instance differs from the previous one. Otherwise the cached object is
                    // reused.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // The coroutine is created with the picker state and a null second
                        // argument, then stored in the slot so that later passes can reuse it.
                        remembered = new LocationPickerOpenCoroutine(locationPickerState, null);
                        composer.updateRememberedValue(remembered);
                    }

                    // The key is Unit, which never changes, so the effect is launched once when it
                    // enters composition and is not restarted by a new key on later passes.
                    EffectsKt.LaunchedEffect(key, (Function2) remembered, composer, 70);
                    // The sample locations are wrapped in Success through the inline-class
                    // constructor and then boxed, because the dialog takes a Result object.
                    Result.Success locations = Result.Success.box_impl(Result.Success.constructor_impl(VelvoNexLocationPickerDialogKt.sampleLocations));
                    // The consumptions are read as an Iterable so that the sizing helper below can
                    // work with any collection type.
                    Iterable consumptionList = VelvoNexLocationPickerDialogKt.sampleConsumptions;
                    // The map size is estimated from the list: collectionSizeOrDefault gives the
                    // size of a Collection, or 10 for any other Iterable, and mapCapacity turns
                    // that into a hash capacity with a floor of 16. For example, 5 entries give a
                    // capacity of 7, which is raised to 16; 30 entries give 41.
                    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(consumptionList, 10)), 16);
                    // LinkedHashMap keeps the insertion order, so the dialog sees devices in the
                    // order of the sample list.
                    LinkedHashMap consumptionsByDevice = new LinkedHashMap(capacity);

                    // Index the sample consumptions by their device id.
                    for (Object element : consumptionList) {
                        // Each device id is boxed to serve as a map key. If two entries share a
                        // device id, the later one replaces the earlier value but keeps the
                        // position of the first insertion.
                        consumptionsByDevice.put(DeviceId.box_impl(((AggregatedDeviceConsumption) element).getDeviceId_SA7dCYE()), element);
                    }

                    // The finished map is wrapped in Success in the same way as the locations, so
                    // the dialog receives two results with the same shape.
                    Result.Success consumptions = Result.Success.box_impl(Result.Success.constructor_impl(consumptionsByDevice));
                    // The selected location is a fixed id, wrapped twice: first in its own inline
                    // class, then in Success.
                    Result.Success selectedLocation = Result.Success.box_impl(Result.Success.constructor_impl(LocationId.box_impl(LocationId.constructor_impl("loc-1"))));
                    remembered = composer.rememberedValue();
                    // The first cached handler is the IgnoreLocationId singleton. It is stored in
                    // the slot only on the first pass, like the other callbacks.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = IgnoreLocationId.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }

                    Function1 onLocationLongClick = (Function1) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The second slot holds the IgnoreLocationAndUtilityType singleton, cast
                        // to a two-argument function for the pin long-press parameter.
                        remembered = IgnoreLocationAndUtilityType.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }

                    Function2 onPinLongPress = (Function2) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The third slot caches a SwitchProvider with index 21, which is passed as
                        // the dialog's zero-argument callback.
                        remembered = new SwitchProvider(21);
                        composer.updateRememberedValue(remembered);
                    }

                    // The picker state goes to the dialog as well as to the effect, so both share
                    // one object. The null comes before the composer and the two int masks.
                    VelvoNexLocationPickerDialogKt.VelvoNexLocationPickerDialog(locations, consumptions, selectedLocation, onLocationLongClick, onPinLongPress, (Function0) remembered, locationPickerState, null, composer, 224256, 128);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // This is the only branch that returns a value other than Unit. It has no skip check:
            // it always builds the modifier and returns it to the caller.
            case 2: {
                // Modifier factory that pads the content for the system bars.
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                // The replace group opened here must be closed by the matching endReplaceGroup
                // below, even when tracing is off, or the composer's group structure falls out of
                // balance.
                composer.startReplaceGroup(-1145280377);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1145280377, changed, -1, "com.norriria.watts.velvonex.BaseVelvoNexFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseVelvoNexFragment.kt:54)");
                }

                // Starts from the empty Modifier companion and adds only system-bar padding, so
                // the result carries no other modifiers.
                Modifier modifier = WindowInsetsPadding_androidKt.systemBarsPadding((Modifier) Modifier.Companion);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                // Closes the group opened above. The trace end comes first, so the trace section
                // sits inside the group.
                composer.endReplaceGroup();
                // The Modifier becomes the result, so callers of this index must treat the return
                // value as a Modifier and not as Unit.
                result = modifier;
                break;
            }
            // Draws the back-navigation confirmation dialog with a fixed English message and two
            // cached zero-argument callbacks from SwitchProvider indices 23 and 24.
            case 3: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$NavigateBackConfirmationDialogKt singletons = ComposableSingletons$NavigateBackConfirmationDialogKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(463297671, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.ComposableSingletons$NavigateBackConfirmationDialogKt.lambda$463297671.<anonymous> (NavigateBackConfirmationDialog.kt:81)");
                    }

                    // The dismiss callback takes the first slot and the confirm-side callback the
                    // second. Their order has to match on every pass.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchProvider(23);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onDismissRequest = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchProvider(24);
                        composer.updateRememberedValue(remembered);
                    }

                    // The second remembered value is cast inline at the call rather than held in a
                    // named local. It fills the third parameter, after the dismiss request.
                    NavigateBackConfirmationDialogKt.NavigateBackConfirmationDialog("You are about to go back and restart WIFI setup. Are you sure?", onDismissRequest, (Function0) remembered, null, composer, 438, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Draws the support-ticket-sent dialog with fixed text and one cached callback,
            // SwitchProvider index 25.
            case 4: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$SupportTicketSentDialogKt singletons = ComposableSingletons$SupportTicketSentDialogKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(205959727, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.ComposableSingletons$SupportTicketSentDialogKt.lambda$205959727.<anonymous> (SupportTicketSentDialog.kt:120)");
                    }

                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchProvider(25);
                        composer.updateRememberedValue(remembered);
                    }

                    // The first three arguments are fixed strings: a two-paragraph message whose
                    // line breaks come from the literal, a name, and a constant string. The cached
                    // callback comes fourth.
                    SupportTicketSentDialogKt.SupportTicketSentDialog("A request has been send to support.\n\nYou will hear from our support team soon.", "James Bond", "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", (Function0) remembered, null, composer, 3504, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$BarChartKt singletons = ComposableSingletons$BarChartKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1824847177, changed, -1, "com.norriria.watts.component.velvonex.barchart.ComposableSingletons$BarChartKt.lambda$-1824847177.<anonymous> (BarChart.kt:314)");
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Draws the ethernet icon with a null first argument and no remembered values.
            case 6: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$EthernetIconKt singletons = ComposableSingletons$EthernetIconKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1381372097, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.ComposableSingletons$EthernetIconKt.lambda$1381372097.<anonymous> (EthernetIcon.kt:27)");
                    }

                    // The trailing 0 and 1 are passed through unchanged. This branch stores
                    // nothing in the composer.
                    EthernetIconKt.EthernetIcon(null, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // This is the first of four icon branches, 7 to 10, that differ only in the first
            // argument given to WifiIcon: 20, 50, 100 and null.
            case 7: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$WifiIconKt singletons = ComposableSingletons$WifiIconKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-822285077, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.ComposableSingletons$WifiIconKt.lambda$-822285077.<anonymous> (WifiIcon.kt:29)");
                    }

                    // Passes 20 as the first argument. The trailing 6 and 2 are the same in all
                    // four icon branches.
                    WifiIconKt.WifiIcon(20, null, composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // The same icon call as branch 7, with 50 as the first argument.
            case 8: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$WifiIconKt singletons = ComposableSingletons$WifiIconKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1332225283, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.ComposableSingletons$WifiIconKt.lambda$1332225283.<anonymous> (WifiIcon.kt:37)");
                    }

                    WifiIconKt.WifiIcon(50, null, composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // The same icon call, with 100 as the first argument.
            case 9: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$WifiIconKt singletons = ComposableSingletons$WifiIconKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(67210667, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.ComposableSingletons$WifiIconKt.lambda$67210667.<anonymous> (WifiIcon.kt:45)");
                    }

                    WifiIconKt.WifiIcon(100, null, composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // The same icon call, with null as the first argument. It is the only icon branch that
            // does not pass a number.
            case 10: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$WifiIconKt singletons = ComposableSingletons$WifiIconKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1680459319, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.ComposableSingletons$WifiIconKt.lambda$-1680459319.<anonymous> (WifiIcon.kt:53)");
                    }

                    // A null here makes the icon take whatever path it uses when that value is
                    // missing; this branch draws that path.
                    WifiIconKt.WifiIcon(null, null, composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Draws the change-name screen content with a fixed UI state and five cached
            // callbacks: four from UnitLambda indices 0 to 3 and one one-argument callback from
            // ScreenCallbackLambda index 0.
            case 11: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$WelmeRenChangeNameScreenKt singletons = ComposableSingletons$WelmeRenChangeNameScreenKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(616722254, changed, -1, "com.norriria.watts.velvonex.feature.welmeren.settings.changename.ComposableSingletons$WelmeRenChangeNameScreenKt.lambda$616722254.<anonymous> (WelmeRenChangeNameScreen.kt:153)");
                    }

                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(0);
                        composer.updateRememberedValue(remembered);
                    }

                    // The save and back callbacks take the first two slots, before the UI state is
                    // built. Building the state does not touch the composer, so it has no effect
                    // on the slot order.
                    Function0 onSaveClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(1);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onBackClick = (Function0) remembered;
                    // These are the values that branch 12 would produce for a non-null, non-blank
                    // name and a null save result: loading false, field enabled, save enabled, no
                    // result.
                    WelmeRenChangeNameViewModel.ChangeMeterNameUiState uiState = new WelmeRenChangeNameViewModel.ChangeMeterNameUiState(false, true, true, null);
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ScreenCallbackLambda(0);
                        composer.updateRememberedValue(remembered);
                    }

                    // The value-change callback is the only one-argument function in this branch.
                    // It fills the fifth parameter of the content call.
                    Function1 onMeterNameValueChanged = (Function1) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(2);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onClearMeterNameClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(3);
                        composer.updateRememberedValue(remembered);
                    }

                    // The name shown is a fixed literal. The last remembered value is cast at the
                    // call and fills the seventh parameter.
                    WelmeRenChangeNameScreenKt.WelmeRenChangeNameContent(onSaveClick, onBackClick, "Meter Name", uiState, onMeterNameValueChanged, onClearMeterNameClick, (Function0) remembered, composer, 1794486);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                // Builds the change-name UI state from the current name and the save result.
                String meterName = (String) first;
                // The second argument must be a Result or null; any other type fails this cast
                // before any state is computed.
                Result saveResult = (Result) second;
                // A null name marks the field as still loading. This is the only input that sets
                // the first flag.
                boolean isTextFieldLoading = meterName == null;
                // The field is editable only when a name exists and no save is in progress. A
                // Loading save result disables it even for a valid name, while a null result
                // leaves it enabled.
                boolean isTextFieldEnabled = meterName != null && !(saveResult instanceof Result.Loading);
                boolean isSaveButtonEnabled = false;
                // Save is enabled only for a name that remains non-blank after trimming. For
                // example, null gives false, "   " trims to "" and gives false, and " A " trims to
                // "A" and gives true. The save state is not checked, so save can be enabled while
                // the field is disabled.
                if (meterName != null) {
                    // trim removes leading and trailing whitespace, and toString turns the
                    // resulting CharSequence into a String for the blank test.
                    String trimmed = StringsKt.trim(meterName).toString();
                    if (trimmed != null && !StringsKt.isBlank(trimmed)) {
                        isSaveButtonEnabled = true;
                    }
                }

                // The result is a new state object whose fields are in the same order as the
                // locals. Unlike the composable branches, this branch does not read or write the
                // composer.
                result = new WelmeRenChangeNameViewModel.ChangeMeterNameUiState(isTextFieldLoading, isTextFieldEnabled, isSaveButtonEnabled, saveResult);
                break;
            }
            // This is the first of four branches, 13 to 16, that draw the connecting screen in one
            // ConnectionState each: Loading, Connected, Error and TimedOut. All four use the same
            // label and constant string and take four cached callbacks.
            case 13: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1843199704, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ComposableSingletons$HomegridConnectionConnectingScreenKt.lambda$1843199704.<anonymous> (HomegridConnectionConnectingScreen.kt:301)");
                    }

                    // Loading is a singleton, so every pass of this branch draws the same state
                    // object.
                    ConnectionState.Loading state = ConnectionState.Loading.INSTANCE;
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(16);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onRetryClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(17);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onConnectedClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(18);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onGoToWifiClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(19);
                        composer.updateRememberedValue(remembered);
                    }

                    // The four callbacks fill the parameters after the two strings. The last one
                    // is cast inline. The null comes before the composer and the two masks.
                    HomegridConnectionConnectingScreenKt.HomegridConnectionConnectingScreen(state, "Enter Pin", "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onRetryClick, onConnectedClick, onGoToWifiClick, (Function0) remembered, null, composer, 1797558, 128);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Draws the connecting screen in the connected state. It takes its callbacks from
            // UnitLambda indices 12 to 15.
            case 14: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-396860955, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ComposableSingletons$HomegridConnectionConnectingScreenKt.lambda$-396860955.<anonymous> (HomegridConnectionConnectingScreen.kt:317)");
                    }

                    // Connected is built with true on every pass, so each pass draws a new but
                    // equal state.
                    ConnectionState.Connected state = new ConnectionState.Connected(true);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(12);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onRetryClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(13);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onConnectedClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(14);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onGoToWifiClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(15);
                        composer.updateRememberedValue(remembered);
                    }

                    // This is the same call as branch 13 except for the state and a different
                    // first mask.
                    HomegridConnectionConnectingScreenKt.HomegridConnectionConnectingScreen(state, "Enter Pin", "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onRetryClick, onConnectedClick, onGoToWifiClick, (Function0) remembered, null, composer, 1797552, 128);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Draws the connecting screen in the error state, using an exception with a fixed
            // message.
            case 15: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2087456420, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ComposableSingletons$HomegridConnectionConnectingScreenKt.lambda$2087456420.<anonymous> (HomegridConnectionConnectingScreen.kt:333)");
                    }

                    // Unlike the empty message in the wifi error helpers, this exception carries a
                    // short fixed message.
                    ConnectionState.Error state = new ConnectionState.Error(new Exception("Some error"));
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(20);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onRetryClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The callback indices in this branch are not consecutive: retry uses 20,
                        // and the other three use 5, 6 and 7. Only the index given to each
                        // instance matters.
                        remembered = new UnitLambda(5);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onConnectedClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(6);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onGoToWifiClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(7);
                        composer.updateRememberedValue(remembered);
                    }

                    HomegridConnectionConnectingScreenKt.HomegridConnectionConnectingScreen(state, "Enter Pin", "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onRetryClick, onConnectedClick, onGoToWifiClick, (Function0) remembered, null, composer, 1797552, 128);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Draws the connecting screen in the timed-out state, with callbacks from UnitLambda
            // indices 8 to 11.
            case 16: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1930743469, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ComposableSingletons$HomegridConnectionConnectingScreenKt.lambda$-1930743469.<anonymous> (HomegridConnectionConnectingScreen.kt:349)");
                    }

                    // TimedOut is a singleton like Loading, and this branch passes the same first
                    // mask as the Loading branch.
                    ConnectionState.TimedOut state = ConnectionState.TimedOut.INSTANCE;
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(8);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onRetryClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(9);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onConnectedClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(10);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onGoToWifiClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(11);
                        composer.updateRememberedValue(remembered);
                    }

                    HomegridConnectionConnectingScreenKt.HomegridConnectionConnectingScreen(state, "Enter Pin", "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onRetryClick, onConnectedClick, onGoToWifiClick, (Function0) remembered, null, composer, 1797558, 128);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Draws the change-unit-price screen content with a fixed UI state and five cached
            // callbacks: four from UnitLambda indices 21 to 24 and one one-argument callback from
            // ScreenCallbackLambda index 3.
            case 17: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$WelmeRenChangeUnitPriceScreenKt singletons = ComposableSingletons$WelmeRenChangeUnitPriceScreenKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-711059450, changed, -1, "com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.ComposableSingletons$WelmeRenChangeUnitPriceScreenKt.lambda$-711059450.<anonymous> (WelmeRenChangeUnitPriceScreen.kt:173)");
                    }

                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(21);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onSaveClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(22);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onBackClick = (Function0) remembered;
                    // The state gets seven positional arguments; the two nulls, the 4 and the
                    // final null are passed as written. It is built after the first two slots and
                    // before the third, as in branch 11, so it does not disturb the slot order.
                    WelmeRenChangeUnitPriceViewModel.ChangeUnitPriceUiState uiState = new WelmeRenChangeUnitPriceViewModel.ChangeUnitPriceUiState(false, true, null, true, null, 4, null);
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ScreenCallbackLambda(3);
                        composer.updateRememberedValue(remembered);
                    }

                    // The one-argument value-change callback fills the fifth parameter, as the
                    // name callback does in branch 11.
                    Function1 onNewVatRateValueChange = (Function1) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(23);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onVatRateInfoClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(24);
                        composer.updateRememberedValue(remembered);
                    }

                    // The third argument is null here, while branch 11 passes a fixed name in that
                    // position.
                    WelmeRenChangeUnitPriceScreenKt.WelmeRenChangeUnitPriceContent(onSaveClick, onBackClick, null, uiState, onNewVatRateValueChange, onVatRateInfoClick, (Function0) remembered, composer, 1794486);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Draws the ethernet connection screen with a constant string and three cached
            // callbacks from UnitLambda indices 25 to 27.
            case 18: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$HomegridConnectionEthernetScreenKt singletons = ComposableSingletons$HomegridConnectionEthernetScreenKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1754847260, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.ComposableSingletons$HomegridConnectionEthernetScreenKt.lambda$1754847260.<anonymous> (HomegridConnectionEthernetScreen.kt:136)");
                    }

                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(25);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onRetryClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(26);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onConnectedClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(27);
                        composer.updateRememberedValue(remembered);
                    }

                    // The constant string comes first, followed by the three callbacks. The last
                    // one is cast inline.
                    HomegridConnectionEthernetScreenKt.HomegridConnectionEthernetScreen("a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onRetryClick, onConnectedClick, (Function0) remembered, null, composer, 3510, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // This is the same ethernet screen as branch 18. Its callbacks are UnitLambda 28 and
            // 29 followed by HomegridSingletonAction 0, so it mixes two callback classes.
            case 19: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$HomegridConnectionEthernetScreenKt singletons = ComposableSingletons$HomegridConnectionEthernetScreenKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1462461435, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.ComposableSingletons$HomegridConnectionEthernetScreenKt.lambda$1462461435.<anonymous> (HomegridConnectionEthernetScreen.kt:149)");
                    }

                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(28);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onRetryClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitLambda(29);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onConnectedClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The third slot uses a different class from the first two. It is still
                        // cast to Function0, so the content call sees the same parameter types as
                        // in branch 18.
                        remembered = new HomegridSingletonAction(0);
                        composer.updateRememberedValue(remembered);
                    }

                    HomegridConnectionEthernetScreenKt.HomegridConnectionEthernetScreen("a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onRetryClick, onConnectedClick, (Function0) remembered, null, composer, 3510, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Draws the connection intro screen with a constant string and four zero-argument
            // callbacks from HomegridSingletonAction indices 7 to 10.
            case 20: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$HomegridConnectionIntroScreenKt singletons = ComposableSingletons$HomegridConnectionIntroScreenKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-877391784, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.ComposableSingletons$HomegridConnectionIntroScreenKt.lambda$-877391784.<anonymous> (HomegridConnectionIntroScreen.kt:106)");
                    }

                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new HomegridSingletonAction(7);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onConnectWithWifiClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new HomegridSingletonAction(8);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onConnectWithEthernetClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new HomegridSingletonAction(9);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onAlreadyConnectedClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new HomegridSingletonAction(10);
                        composer.updateRememberedValue(remembered);
                    }

                    // The four callbacks go into the wifi, ethernet, already-connected and final
                    // parameter positions in slot order.
                    HomegridConnectionIntroScreenKt.HomegridConnectionIntroScreen("a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onConnectWithWifiClick, onConnectWithEthernetClick, onAlreadyConnectedClick, (Function0) remembered, null, composer, 28086, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // The same intro screen as branch 20, drawn with a separate set of callbacks,
            // HomegridSingletonAction indices 11 to 14.
            case 21: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$HomegridConnectionIntroScreenKt singletons = ComposableSingletons$HomegridConnectionIntroScreenKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(244887415, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.ComposableSingletons$HomegridConnectionIntroScreenKt.lambda$244887415.<anonymous> (HomegridConnectionIntroScreen.kt:120)");
                    }

                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new HomegridSingletonAction(11);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onConnectWithWifiClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new HomegridSingletonAction(12);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onConnectWithEthernetClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new HomegridSingletonAction(13);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onAlreadyConnectedClick = (Function0) remembered;
                    remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new HomegridSingletonAction(14);
                        composer.updateRememberedValue(remembered);
                    }

                    HomegridConnectionIntroScreenKt.HomegridConnectionIntroScreen("a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onConnectWithWifiClick, onConnectWithEthernetClick, onAlreadyConnectedClick, (Function0) remembered, null, composer, 28086, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Indices 22 to 28 pass both raw arguments straight to a helper and return its Unit.
            // The casts and the skip check happen inside the helper.
            case 22:
                result = this.previewWifiLoadingStep(first, second);
                break;
            case 23:
                result = this.previewWifiNoNetworksStep(first, second);
                break;
            case 24:
                result = this.previewWifiErrorStep(first, second);
                break;
            case 25:
                result = this.previewWifiSelectStep(first, second);
                break;
            case 26:
                result = this.previewWifiConnectStep(first, second);
                break;
            case 27:
                result = this.previewWifiLoadingStepAlt(first, second);
                break;
            case 28:
                result = this.previewWifiNoNetworksStepAlt(first, second);
                break;
            // This body runs for any index that no case above matches. It renders the wifi error
            // step again, like index 24, but with its own callbacks: WifiScreenCallbacks 2 to 5
            // and HomegridSingletonAction 23 and 24.
            default: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                boolean execute = false;
                if ((changed & 11) != 2) {
                    execute = true;
                }

                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2146608385, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons$HomegridConnectionWifiScreenKt.lambda$-2146608385.<anonymous> (HomegridConnectionWifiScreen.kt:583)");
                    }

                    // This is the same empty-message error as the index 24 helper, so the two
                    // renderings differ only in the cached callback objects.
                    Step.Error state = new Step.Error(new Exception(""));
                    CoroutineScope backScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new WifiScreenCallbacks(2);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    Function1 callback = (Function1) rememberedValue;
                    Action onBack = new Action(backScope, callback);


                    CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                    rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new WifiScreenCallbacks(3);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    callback = (Function1) rememberedValue;
                    Action onMain = new Action(mainScope, callback);

                    String onSupport = "";


                    rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new WifiScreenCallbacks(4);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    Function1 onCancelSupportDialogClick = (Function1) rememberedValue;

                    rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new WifiScreenCallbacks(5);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    Function1 onConfirmSupportDialogClick = (Function1) rememberedValue;


                    rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new HomegridSingletonAction(23);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    Function0 onSupportClick = (Function0) rememberedValue;


                    rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new HomegridSingletonAction(24);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    Function0 onBackDialogClick = (Function0) rememberedValue;

                    // The argument list and masks are the same as in the error helper, which keeps
                    // the two error renderings identical apart from the callbacks.
                    HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreenContent(state, "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onBack, onMain, onSupport, false, true, true, onCancelSupportDialogClick, onConfirmSupportDialogClick, onSupportClick, false, onBackDialogClick, null, composer, 920346672, 438, 8192);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                result = Unit.INSTANCE;
            }
        }

        // Each case assigns result before it breaks, and the default body assigns it too, so this
        // value is always set.
        return result;
    }

    /**
     * Renders the wifi content in the loading step for index 22. Its callbacks are
     * WifiScreenCallbacks 14 to 17, HomegridSingletonAction 29 and ComposableSingletonLambda 0.
     */
    private final Object previewWifiLoadingStep(Object first, Object second) {
        Composer composer = (Composer) first;
        int intValue = ((Number) second).intValue();
        Object rememberedValue;
        ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
        if (composer.shouldExecute((intValue & 11) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1557140035, intValue, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons$HomegridConnectionWifiScreenKt.lambda$-1557140035.<anonymous> (HomegridConnectionWifiScreen.kt:429)");
            }

            // Loading is a singleton, so this state carries no data, unlike Error, SelectWifi and
            // Connect.
            Step.Loading state = Step.Loading.INSTANCE;
            CoroutineScope backScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(14);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 callback = (Function1) rememberedValue;
            Action onBack = new Action(backScope, callback);


            CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(15);
                composer.updateRememberedValue(rememberedValue);
            }

            callback = (Function1) rememberedValue;
            Action onMain = new Action(mainScope, callback);

            String onSupport = "";

            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(16);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onCancelSupportDialogClick = (Function1) rememberedValue;

            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(17);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onConfirmSupportDialogClick = (Function1) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomegridSingletonAction(29);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onSupportClick = (Function0) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComposableSingletonLambda(0);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onBackDialogClick = (Function0) rememberedValue;

            // This call differs from the error, select and connect helpers only in its first mask
            // value, which it shares with the other loading and no-networks helpers.
            HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreenContent(state, "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onBack, onMain, onSupport, false, true, true, onCancelSupportDialogClick, onConfirmSupportDialogClick, onSupportClick, false, onBackDialogClick, null, composer, 920346678, 438, 8192);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Renders a second loading step for index 27 with the same state and call as index 22, but
     * with WifiScreenCallbacks 6 to 9 and HomegridSingletonAction 25 and 26, so the two share no
     * cached objects.
     */
    private final Object previewWifiLoadingStepAlt(Object first, Object second) {
        Composer composer = (Composer) first;
        int intValue = ((Number) second).intValue();
        Object rememberedValue;
        ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
        if (composer.shouldExecute((intValue & 11) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(44026012, intValue, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons$HomegridConnectionWifiScreenKt.lambda$44026012.<anonymous> (HomegridConnectionWifiScreen.kt:539)");
            }

            // This is the same Loading singleton that index 22 draws. The only difference between
            // the two helpers is the set of callback instances.
            Step.Loading state = Step.Loading.INSTANCE;
            CoroutineScope backScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(6);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 callback = (Function1) rememberedValue;
            Action onBack = new Action(backScope, callback);


            CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(7);
                composer.updateRememberedValue(rememberedValue);
            }

            callback = (Function1) rememberedValue;
            Action onMain = new Action(mainScope, callback);

            String onSupport = "";

            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(8);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onCancelSupportDialogClick = (Function1) rememberedValue;

            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(9);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onConfirmSupportDialogClick = (Function1) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomegridSingletonAction(25);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onSupportClick = (Function0) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomegridSingletonAction(26);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onBackDialogClick = (Function0) rememberedValue;

            HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreenContent(state, "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onBack, onMain, onSupport, false, true, true, onCancelSupportDialogClick, onConfirmSupportDialogClick, onSupportClick, false, onBackDialogClick, null, composer, 920346678, 438, 8192);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Renders a second no-networks step for index 28, with WifiScreenCallbacks 10 to 13 and
     * HomegridSingletonAction 27 and 28.
     */
    private final Object previewWifiNoNetworksStepAlt(Object first, Object second) {
        Composer composer = (Composer) first;
        int intValue = ((Number) second).intValue();
        Object rememberedValue;
        ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
        if (composer.shouldExecute((intValue & 11) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1352963601, intValue, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons$HomegridConnectionWifiScreenKt.lambda$1352963601.<anonymous> (HomegridConnectionWifiScreen.kt:561)");
            }

            // NoNetworks is a singleton, so this helper and the one for index 23 draw the same
            // state object.
            Step.NoNetworks state = Step.NoNetworks.INSTANCE;
            CoroutineScope backScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(10);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 callback = (Function1) rememberedValue;
            Action onBack = new Action(backScope, callback);


            CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(11);
                composer.updateRememberedValue(rememberedValue);
            }

            callback = (Function1) rememberedValue;
            Action onMain = new Action(mainScope, callback);

            String onSupport = "";

            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(12);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onCancelSupportDialogClick = (Function1) rememberedValue;

            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WifiScreenCallbacks(13);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onConfirmSupportDialogClick = (Function1) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomegridSingletonAction(27);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onSupportClick = (Function0) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomegridSingletonAction(28);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onBackDialogClick = (Function0) rememberedValue;

            HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreenContent(state, "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onBack, onMain, onSupport, false, true, true, onCancelSupportDialogClick, onConfirmSupportDialogClick, onSupportClick, false, onBackDialogClick, null, composer, 920346678, 438, 8192);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Renders the no-networks step for index 23. Its actions and dialog handlers come from
     * ScreenCallbackLambda 24 to 27, and its clicks from HomegridSingletonAction 19 and 20.
     */
    private final Object previewWifiNoNetworksStep(Object first, Object second) {
        Composer composer = (Composer) first;
        int intValue = ((Number) second).intValue();
        Object rememberedValue;
        ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
        if (composer.shouldExecute((intValue & 11) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-248202446, intValue, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons$HomegridConnectionWifiScreenKt.lambda$-248202446.<anonymous> (HomegridConnectionWifiScreen.kt:451)");
            }

            // This helper and the index 28 helper both draw the shared NoNetworks state, so they
            // differ only in the cached callback classes and indices.
            Step.NoNetworks state = Step.NoNetworks.INSTANCE;
            CoroutineScope backScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenCallbackLambda(24);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 callback = (Function1) rememberedValue;
            Action onBack = new Action(backScope, callback);


            CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenCallbackLambda(25);
                composer.updateRememberedValue(rememberedValue);
            }

            callback = (Function1) rememberedValue;
            Action onMain = new Action(mainScope, callback);

            String onSupport = "";

            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenCallbackLambda(26);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onCancelSupportDialogClick = (Function1) rememberedValue;

            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenCallbackLambda(27);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 onConfirmSupportDialogClick = (Function1) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomegridSingletonAction(19);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onSupportClick = (Function0) rememberedValue;


            rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomegridSingletonAction(20);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 onBackDialogClick = (Function0) rememberedValue;

            // This is the last of the seven wifi helpers. Its call is the same as the other
            // no-networks and loading helpers, including the first mask value.
            HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreenContent(state, "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317", onBack, onMain, onSupport, false, true, true, onCancelSupportDialogClick, onConfirmSupportDialogClick, onSupportClick, false, onBackDialogClick, null, composer, 920346678, 438, 8192);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
