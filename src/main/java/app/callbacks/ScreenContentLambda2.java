/*
 * Replays one of many Jetpack Compose composables when Compose invokes it as a two-argument
 * function with a Composer and an Int, using four values and a flags word captured when the
 * instance was built. The integer kind chooses the composable, and each branch casts the four
 * generic slots to the types that composable takes. Each branch then passes them on with the
 * current Composer and the captured flags with the lowest bit set, and returns Unit. The
 * constructors only fill the slots and do no checks, so a slot holding the wrong type for its kind
 * fails only when invoke runs.
 */
package app.callbacks;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.priceplan.DevicePricePlanType;
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonColors;
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageWithActionsDialogKt;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanScreenKt;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanViewModel;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.PriceErrorType;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopBarKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListViewModel;
import com.norriria.watts.velvonex.feature.privivio.ui.LegalAgreementListScreenKt;
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsScreenKt;
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsUiState;
import com.norriria.watts.velvonex.feature.privivio.ui.consents.model.ConsentUi;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyScreenKt;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyUiState;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyViewModel;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListScreenKt;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerViewModel;
import com.norriria.watts.velvonex.feature.profile.ProfileScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.SelectLocationUiState;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.ValtaNexSetupWifiSetupScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition callback shared by several screens; {@code kind} selects which composable is re-invoked
 * with the captured arguments.
 */
public final class ScreenContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 28 each name one composable, and any other value,
     * negative or above 28, falls to the default branch, which draws the terms list. Being final,
     * it fixes which composable every later replay of this instance draws.
     */
    public final int kind;
    /**
     * Generic slot whose type depends on kind, from a Function0 callback in most branches to a UI
     * state, Result, price plan type, Modifier or ConsentUi in others; invoke casts it to the
     * kind's expected type.
     */
    public final Object first;
    /**
     * Generic slot cast per kind; for example it holds a String label in kind 4, a Result in kind
     * 14 and a Modifier in kind 27.
     */
    public final Object second;
    /**
     * Generic slot that most often holds the branch's view model or UI state, and in other kinds a
     * Function1, String, Arrangement.Vertical or button colors.
     */
    public final Object third;
    /**
     * Generic slot that holds a Modifier, an extra callback, a second view model or a Function3
     * content lambda, depending on kind.
     */
    public final Object fourth;
    /**
     * Flags word captured from the first call; each replay forwards it as
     * updateChangedFlags(changed | 1), so for changed = 6 the value handed to updateChangedFlags
     * is 7, and for changed = 7 it stays 7. Because the field is final, every replay of one
     * instance forwards the same value.
     */
    public final int changed;

    /**
     * General constructor, which takes changed before kind, while the six-argument typed
     * constructors below take kind last. Callers must put each value in the slot invoke reads for
     * that kind, because nothing here checks the types.
     */
    public ScreenContentLambda2(int changed, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Compose calls this with the Composer first and a boxed Int second. Only the Composer is
     * forwarded, the Int is cast and discarded, and every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case ends in a return, so no branch falls through into the next one.
        switch (this.kind) {
            // Slots are forwarded in their natural order: two callbacks, then the shared setup
            // view model from third, then the meter-type view model from fourth.
            case 0:
                ValtaNexSetupSelectMeterViewModel valtaNexSetupSelectMeterViewModel = (ValtaNexSetupSelectMeterViewModel) this.fourth;
                Function0<Unit> function0 = (Function0) this.first;
                Function0<Unit> function02 = (Function0) this.second;
                ValtaNexSetupViewModel valtaNexSetupViewModel = (ValtaNexSetupViewModel) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is OR-ed onto the captured flags before updateChangedFlags, so the
                // replayed call carries that bit even when the original call did not.
                ValtaNexSetupSelectMeterTypeScreenKt.ValtaNexSetupSelectMeterTypeScreen(function0, function02, valtaNexSetupViewModel, valtaNexSetupSelectMeterViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same slot layout as kind 0, with the select-location view model in fourth instead of
            // the meter-type one.
            case 1:
                ValtaNexSetupSelectLocationViewModel valtaNexSetupSelectLocationViewModel = (ValtaNexSetupSelectLocationViewModel) this.fourth;
                Function0<Unit> function04 = (Function0) this.first;
                Function0<Unit> function05 = (Function0) this.second;
                ValtaNexSetupViewModel valtaNexSetupViewModel2 = (ValtaNexSetupViewModel) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ValtaNexSetupSelectLocationScreenKt.ValtaNexSetupSelectLocationScreen(function04, function05, valtaNexSetupViewModel2, valtaNexSetupSelectLocationViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Slots go to LocationSelectionContent in natural order, ending with the Modifier from
            // fourth.
            case 2:
                AppBarPlacementBlock appBarPlacementBlock = (AppBarPlacementBlock) this.first;
                SelectLocationUiState selectLocationUiState = (SelectLocationUiState) this.second;
                CanSaveCombiner canSaveCombiner = (CanSaveCombiner) this.third;
                Modifier locationModifier = (Modifier) this.fourth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ValtaNexSetupSelectLocationScreenKt.LocationSelectionContent(appBarPlacementBlock, selectLocationUiState, canSaveCombiner, locationModifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The view model sits in third but is passed first, followed by the three callbacks in
            // slot order first, second, fourth; kinds 5, 7, 10, 12, 13, 16 to 20 and 25 use this
            // same layout.
            case 3:
                CreateOperationalStatusNotificationTriggerViewModel createOperationalStatusNotificationTriggerViewModel = (CreateOperationalStatusNotificationTriggerViewModel) this.third;
                Function0<Unit> function07 = (Function0) this.first;
                Function0<Unit> function08 = (Function0) this.second;
                Function0<Unit> function09 = (Function0) this.fourth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CreateOperationalStatusNotificationTriggerScreenKt.CreateOperationalStatusNotificationTriggerScreen(createOperationalStatusNotificationTriggerViewModel, function07, function08, function09, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The Modifier sits in fourth and is passed last, after the click callback, the String
            // label and the button colors.
            case 4:
                Modifier modifier = (Modifier) this.fourth;
                Function0<Unit> function011 = (Function0) this.first;
                String str = (String) this.second;
                VelvoNexButtonColors velvoNexButtonColors = (VelvoNexButtonColors) this.third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                InAppMessageWithActionsDialogKt.ActionButton(function011, str, velvoNexButtonColors, modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as kind 3, with the overrun trigger view model in third.
            case 5:
                CreateOverrunNotificationTriggerViewModel createOverrunNotificationTriggerViewModel = (CreateOverrunNotificationTriggerViewModel) this.third;
                Function0<Unit> function012 = (Function0) this.first;
                Function0<Unit> function013 = (Function0) this.second;
                Function0<Unit> function014 = (Function0) this.fourth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                CreateOverrunNotificationTriggerScreenKt.CreateOverrunNotificationTriggerScreen(createOverrunNotificationTriggerViewModel, function012, function013, function014, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Both view models come first here: the shared setup view model from third, then the
            // serial-number view model from fourth, and after them the two callbacks.
            case 6:
                ValtaNexSetupViewModel valtaNexSetupViewModel3 = (ValtaNexSetupViewModel) this.third;
                ValtaNexSetupSerialNumberViewModel valtaNexSetupSerialNumberViewModel = (ValtaNexSetupSerialNumberViewModel) this.fourth;
                Function0<Unit> function016 = (Function0) this.first;
                Function0<Unit> function017 = (Function0) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ValtaNexSetupSerialNumberScreenKt.ValtaNexSetupSerialNumberScreen(valtaNexSetupViewModel3, valtaNexSetupSerialNumberViewModel, function016, function017, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as kind 3, drawing the add-price-plan screen.
            case 7:
                AddPricePlanViewModel addPricePlanViewModel = (AddPricePlanViewModel) this.third;
                Function0<Unit> function019 = (Function0) this.first;
                Function0<Unit> function020 = (Function0) this.second;
                Function0<Unit> function021 = (Function0) this.fourth;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                AddPricePlanScreenKt.AddPricePlanScreen(addPricePlanViewModel, function019, function020, function021, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Slots go in natural order; the Result and the Function1 are raw types, so their
            // element types are not checked at the cast.
            case 8:
                Result pricePlanTypesResult = (Result) this.first;
                DevicePricePlanType selectedPricePlanType = (DevicePricePlanType) this.second;
                Function1 onTypeSelected = (Function1) this.third;
                Modifier typeSelectorModifier = (Modifier) this.fourth;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                AddPricePlanScreenKt.TypeTabSelectorWithLabel(pricePlanTypesResult, selectedPricePlanType, onTypeSelected, typeSelectorModifier, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The plan type, the current text, the change callback and the error type go to
            // PriceInput in slot order.
            case 9:
                DevicePricePlanType devicePricePlanType = (DevicePricePlanType) this.first;
                String str2 = (String) this.second;
                Function1 function1 = (Function1) this.third;
                PriceErrorType priceErrorType = (PriceErrorType) this.fourth;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                AddPricePlanScreenKt.PriceInput(devicePricePlanType, str2, function1, priceErrorType, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as kind 3, with the spot-price trigger view model in third.
            case 10:
                CreateSpotPriceNotificationTriggerViewModel createSpotPriceNotificationTriggerViewModel = (CreateSpotPriceNotificationTriggerViewModel) this.third;
                Function0<Unit> function024 = (Function0) this.first;
                Function0<Unit> function025 = (Function0) this.second;
                Function0<Unit> function026 = (Function0) this.fourth;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                CreateSpotPriceNotificationTriggerScreenKt.CreateSpotPriceNotificationTriggerScreen(createSpotPriceNotificationTriggerViewModel, function024, function025, function026, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Unlike kinds 0 and 1, the Wi-Fi view model from fourth is passed before the shared
            // setup view model from third, so swapping the slots when constructing this kind
            // breaks the cast.
            case 11:
                Function0<Unit> function028 = (Function0) this.first;
                Function0<Unit> function029 = (Function0) this.second;
                ValtaNexSetupViewModel valtaNexSetupViewModel4 = (ValtaNexSetupViewModel) this.third;
                ValtaNexWifiSetupViewModel valtaNexWifiSetupViewModel = (ValtaNexWifiSetupViewModel) this.fourth;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ValtaNexSetupWifiSetupScreenKt.ValtaNexSetupWifiSetupScreen(function028, function029, valtaNexWifiSetupViewModel, valtaNexSetupViewModel4, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as kind 3, with the status-change trigger view model in third.
            case 12:
                CreateStatusChangeNotificationTriggerViewModel createStatusChangeNotificationTriggerViewModel = (CreateStatusChangeNotificationTriggerViewModel) this.third;
                Function0<Unit> function031 = (Function0) this.first;
                Function0<Unit> function032 = (Function0) this.second;
                Function0<Unit> function033 = (Function0) this.fourth;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                CreateStatusChangeNotificationTriggerScreenKt.CreateStatusChangeNotificationTriggerScreen(createStatusChangeNotificationTriggerViewModel, function031, function032, function033, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as kind 3, with the threshold trigger view model in third.
            case 13:
                CreateThresholdNotificationTriggerViewModel createThresholdNotificationTriggerViewModel = (CreateThresholdNotificationTriggerViewModel) this.third;
                Function0<Unit> function035 = (Function0) this.first;
                Function0<Unit> function036 = (Function0) this.second;
                Function0<Unit> function037 = (Function0) this.fourth;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                CreateThresholdNotificationTriggerScreenKt.CreateThresholdNotificationTriggerScreen(createThresholdNotificationTriggerViewModel, function035, function036, function037, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The Result from second is passed first and the retry callback from first second, so
            // this branch reverses the first two slots.
            case 14:
                Result wifiListResult = (Result) this.second;
                Function0<Unit> onRetry = (Function0) this.first;
                Function1 onNetworkSelected = (Function1) this.third;
                Modifier wifiListModifier = (Modifier) this.fourth;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                ValtaNexWifiSetupScreenKt.WifiListContent(wifiListResult, onRetry, onNetworkSelected, wifiListModifier, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Passed in slot order; the Function3 in fourth is the content lambda ListContainer
            // receives.
            case 15:
                Modifier containerModifier = (Modifier) this.first;
                Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) this.second;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.third;
                Function3 containerContent = (Function3) this.fourth;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                ValtaNexWifiSetupScreenKt.ListContainer(containerModifier, horizontalAlignment, verticalArrangement, containerContent, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as kind 3, with the water trigger view model in third.
            case 16:
                CreateWaterNotificationTriggerViewModel createWaterNotificationTriggerViewModel = (CreateWaterNotificationTriggerViewModel) this.third;
                Function0<Unit> function039 = (Function0) this.first;
                Function0<Unit> function040 = (Function0) this.second;
                Function0<Unit> function041 = (Function0) this.fourth;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                CreateWaterNotificationTriggerScreenKt.CreateWaterNotificationTriggerScreen(createWaterNotificationTriggerViewModel, function039, function040, function041, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as kind 3; kinds 17 to 20 draw the edit-trigger screens.
            case 17:
                EditHeatingOperationalStatusNotificationTriggerViewModel editHeatingOperationalStatusNotificationTriggerViewModel = (EditHeatingOperationalStatusNotificationTriggerViewModel) this.third;
                Function0<Unit> function043 = (Function0) this.first;
                Function0<Unit> function044 = (Function0) this.second;
                Function0<Unit> function045 = (Function0) this.fourth;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                EditHeatingOperationalStatusNotificationTriggerScreenKt.EditHeatingOperationalStatusNotificationTriggerScreen(editHeatingOperationalStatusNotificationTriggerViewModel, function043, function044, function045, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as kind 3, with the spot-price edit view model in third.
            case 18:
                EditSpotPriceNotificationTriggerViewModel editSpotPriceNotificationTriggerViewModel = (EditSpotPriceNotificationTriggerViewModel) this.third;
                Function0<Unit> function047 = (Function0) this.first;
                Function0<Unit> function048 = (Function0) this.second;
                Function0<Unit> function049 = (Function0) this.fourth;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                EditSpotPriceNotificationTriggerScreenKt.EditSpotPriceNotificationTriggerScreen(editSpotPriceNotificationTriggerViewModel, function047, function048, function049, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as kind 3, with the status-change edit view model in third.
            case 19:
                EditStatusChangeNotificationTriggerViewModel editStatusChangeNotificationTriggerViewModel = (EditStatusChangeNotificationTriggerViewModel) this.third;
                Function0<Unit> function051 = (Function0) this.first;
                Function0<Unit> function052 = (Function0) this.second;
                Function0<Unit> function053 = (Function0) this.fourth;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                EditStatusChangeNotificationTriggerScreenKt.EditStatusChangeNotificationTriggerScreen(editStatusChangeNotificationTriggerViewModel, function051, function052, function053, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as kind 3, with the water edit view model in third.
            case 20:
                EditWaterNotificationTriggerViewModel editWaterNotificationTriggerViewModel = (EditWaterNotificationTriggerViewModel) this.third;
                Function0<Unit> function055 = (Function0) this.first;
                Function0<Unit> function056 = (Function0) this.second;
                Function0<Unit> function057 = (Function0) this.fourth;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                EditWaterNotificationTriggerScreenKt.EditWaterNotificationTriggerScreen(editWaterNotificationTriggerViewModel, function055, function056, function057, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // All four slots are callbacks passed in natural order, and no view model is involved.
            case 21:
                Function0<Unit> function059 = (Function0) this.first;
                Function0<Unit> function060 = (Function0) this.second;
                Function0<Unit> function061 = (Function0) this.third;
                Function0<Unit> function062 = (Function0) this.fourth;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                LegalAgreementListScreenKt.LegalAgreementListScreen(function059, function060, function061, function062, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // UI state, two Function1 callbacks and the Modifier are passed in slot order to
            // consentsList.
            case 22:
                ConsentsUiState consentsUiState = (ConsentsUiState) this.first;
                Function1 function10 = (Function1) this.second;
                Function1 function11 = (Function1) this.third;
                Modifier modifier2 = (Modifier) this.fourth;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                ConsentsScreenKt.consentsList(consentsUiState, function10, function11, modifier2, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The Modifier is read from fourth first but still passed last, after the ConsentUi
            // and the two callbacks.
            case 23:
                Modifier modifier3 = (Modifier) this.fourth;
                ConsentUi consentUi = (ConsentUi) this.first;
                Function1 function12 = (Function1) this.second;
                Function1 function13 = (Function1) this.third;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                ConsentsScreenKt.consentItem(consentUi, function12, function13, modifier3, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Uses kind 3's slot layout but holds a UI state rather than a view model in third,
            // and calls PrivacyPolicyContent instead of the screen.
            case 24:
                PrivacyPolicyUiState privacyPolicyUiState = (PrivacyPolicyUiState) this.third;
                Function0<Unit> function063 = (Function0) this.first;
                Function0<Unit> function064 = (Function0) this.second;
                Function0<Unit> function065 = (Function0) this.fourth;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrivacyPolicyScreenKt.PrivacyPolicyContent(privacyPolicyUiState, function063, function064, function065, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same callbacks as kind 24, but third holds the view model and the full
            // PrivacyPolicyScreen is drawn.
            case 25:
                PrivacyPolicyViewModel privacyPolicyViewModel = (PrivacyPolicyViewModel) this.third;
                Function0<Unit> function068 = (Function0) this.first;
                Function0<Unit> function069 = (Function0) this.second;
                Function0<Unit> function070 = (Function0) this.fourth;
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrivacyPolicyScreenKt.PrivacyPolicyScreen(privacyPolicyViewModel, function068, function069, function070, composer28, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Casts happen inline: the callback, two Strings and a Function3 are passed in slot
            // order.
            case 26:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProfileScreenKt.ProfileMenuItem((Function0) this.first, (String) this.second, (String) this.third, (Function3) this.fourth, composer29, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Argument order is second, third, first, fourth, which is the order the kind-27
            // constructor takes its parameters.
            case 27:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).getClass();
                HomegridTopBarKt.baseHomegridTopBar((Modifier) this.second, (String) this.third, (Function0) this.first, (Function3) this.fourth, composer30, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Slots are read in the order third, first, fourth, second, matching the kind-28
            // constructor's parameter order.
            case 28:
                HomegridSettingsDeviceListViewModel homegridSettingsDeviceListViewModel = (HomegridSettingsDeviceListViewModel) this.third;
                Function0<Unit> function072 = (Function0) this.first;
                Function3 deviceItemContent = (Function3) this.fourth;
                Function0<Unit> function073 = (Function0) this.second;
                Composer composer31 = (Composer) obj;
                ((Integer) obj2).intValue();
                HomegridSettingsDeviceListScreenKt.HomegridSettingsDeviceListScreen(homegridSettingsDeviceListViewModel, function072, deviceItemContent, function073, composer31, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached for every kind outside 0 to 28. The view model from third comes first, then
            // the Function1 from fourth, then the two Function0 callbacks from first and second.
            default:
                TermsListViewModel termsListViewModel = (TermsListViewModel) this.third;
                Function1 function14 = (Function1) this.fourth;
                Function0<Unit> function074 = (Function0) this.first;
                Function0<Unit> function075 = (Function0) this.second;
                Composer composer32 = (Composer) obj;
                ((Integer) obj2).intValue();
                TermsListScreenKt.TermsListScreen(termsListViewModel, function14, function074, function075, composer32, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 27. Parameters follow baseHomegridTopBar's argument order, and each is stored
     * in the slot the kind-27 branch reads it from.
     */
    public ScreenContentLambda2(Modifier second, String third, Function0 first, Function3 fourth, int changed) {
        this.kind = 27;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Six-argument form with kind last; the view model goes to third and the untyped value to
     * fourth. This fits kinds whose third slot holds a view model and whose first two slots are
     * callbacks, such as 0, 1, 6 and the default branch.
     */
    public ScreenContentLambda2(ViewModel viewModel, Object fourth, Function0 first, Function0 second, int changed, int kind) {
        this.kind = kind;
        this.third = viewModel;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind at 14. Parameters follow WifiListContent's argument order, with the Result stored
     * in second and the retry callback in first.
     */
    public ScreenContentLambda2(Result second, Function0 first, Function1 third, Modifier fourth, int changed) {
        this.kind = 14;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind at 28 and stores each parameter in the slot the kind-28 branch reads, in the
     * device-list screen's argument order.
     */
    public ScreenContentLambda2(HomegridSettingsDeviceListViewModel third, Function0 first, Function3 fourth, Function0 second, int changed) {
        this.kind = 28;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Takes three Function0 callbacks for first, second and fourth and any object for third, with
     * kind last. This matches kinds 3, 5, 7, 10, 12, 13, 16 to 21, 24 and 25, whose first, second
     * and fourth slots all hold Function0 callbacks.
     */
    public ScreenContentLambda2(Object third, Function0 first, Function0 second, Function0 fourth, int changed, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind at 11. Parameters follow the Wi-Fi setup screen's argument order, so the Wi-Fi
     * view model lands in fourth and the shared setup view model in third.
     */
    public ScreenContentLambda2(Function0 first, Function0 second, ValtaNexWifiSetupViewModel fourth, ValtaNexSetupViewModel third, int changed) {
        this.kind = 11;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }
}
