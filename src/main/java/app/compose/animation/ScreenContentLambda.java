/*
 * Holds the arguments for one of seven composable screens and renders that screen again when
 * Compose calls back with a Composer. The variant picks the screen. Each constructor fills five
 * generic slots (first to fifth) plus two Function0 actions. invoke casts each slot back to the
 * type that screen's function expects. The constructor used therefore decides which slot holds
 * which argument, and a slot holding the wrong type fails with ClassCastException only when invoke
 * runs. The stored changed mask is reused on every call, with its lowest bit set.
 */
package app.compose.animation;

import app.callbacks.ConfirmSelectionAction;
import app.callbacks.NavigationActionFunction;
import app.callbacks.ViewModelCallbackFunction;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.type.location.HouseType;
import com.norriria.watts.feature.user.domain.model.Location;
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsScreenKt;
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameScreenKt;
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticMeterNameUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsViewModel;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameViewModel;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsUiState;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.SelectLocationUiState;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationScreenKt;

import app.compose.lambda2.CallbackDispatcher;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int variant;
    /**
     * Generic argument slots whose meaning depends on the variant: first is the UI state for
     * variant 0, a String for variants 4 and 5, and a HouseType for the default branch.
     */
    public final Object first;
    public final Object second;
    public final Function third;
    public final Function fourth;
    public final Object fifth;
    /**
     * Every branch passes both actions, but their position in the call differs. They come first
     * for variants 1, 4 and 5, right after first for 0 and 3, after third for 2, and last before
     * the Composer in the default branch.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Compose changed-flags mask captured from the original call; it is never modified, so every
     * re-invocation starts from the same value.
     */
    public final int changed;

    /**
     * Layout suited to variants 0 and 3, which read first, then both actions: the third and fourth
     * Function0 arguments go to second and third, and the untyped Function goes to fourth. The int
     * i is stored as changed and i3 as variant.
     */
    public ScreenContentLambda(Object obj, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function function, Object obj2, int i, int i3) {
        this.variant = i3;
        this.first = obj;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.second = function03;
        this.third = function04;
        this.fourth = function;
        this.fifth = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                NavigationActionFunction navigationActionFunction = (NavigationActionFunction) this.second;
                ConfirmSelectionAction confirmSelectionAction = (ConfirmSelectionAction) this.third;
                ViewModelCallbackFunction viewModelCallbackFunction = (ViewModelCallbackFunction) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                // ORing 1 sets the lowest changed bit, which Compose uses to force recomposition
                // of the restarted call instead of skipping it; updateChangedFlags then adjusts
                // the mask before it is passed on.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ValtaNexSetupSelectLocationScreenKt.SelectLocationScaffold((SelectLocationUiState) this.first, this.primaryAction, this.secondaryAction, navigationActionFunction, confirmSelectionAction, viewModelCallbackFunction, modifier, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.third;
                Function0 function0 = (Function0) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                // Here second must be a String and third a one-argument callback, matching the
                // layout of the action-first constructor below.
                EditAutomaticDeviceNameScreenKt.EditAutomaticDeviceNameContent(this.primaryAction, this.secondaryAction, (EditAutomaticMeterNameUiState) this.first, (String) this.second, function1, function0, function02, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Function3 function3 = (Function3) this.third;
                Function0 function03 = this.primaryAction;
                Function0 function04 = this.secondaryAction;
                Function3 function32 = (Function3) this.fourth;
                Function3 function33 = (Function3) this.fifth;
                // Only this branch passes a ModalBottomSheetState. Its dedicated constructor fixes
                // the variant at 2 and places the three Function3 arguments in third, fourth and
                // fifth.
                HomegridSettingsDeviceSettingsScreenKt.HomegridSettingsDeviceSettingsScreen((HomegridSettingsDeviceSettingsViewModel) this.first, (ModalBottomSheetState) this.second, function3, function03, function04, function32, function33, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Function0 function05 = (Function0) this.fifth;
                Location location = ValtaNexCardSettingsScreenKt.previewLocation;
                // Besides the UI state and both actions, all four remaining slots (second through
                // fifth) are cast to Function0, so each must hold a no-argument callback.
                ValtaNexCardSettingsScreenKt.ValtaNexCardSettingsContent((ValtaNexCardSettingsUiState) this.first, this.primaryAction, this.secondaryAction, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, function05, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Function1 function12 = (Function1) this.third;
                Function0 function06 = (Function0) this.fourth;
                Function0 function07 = (Function0) this.fifth;
                // Unlike variant 1, first holds the String and second the UI state, so callers of
                // the action-first constructor must supply them in this order for variants 4 and
                // 5.
                WelmeRenChangeNameScreenKt.WelmeRenChangeNameContent(this.primaryAction, this.secondaryAction, (String) this.first, (WelmeRenChangeNameViewModel.ChangeMeterNameUiState) this.second, function12, function06, function07, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Function1 function13 = (Function1) this.third;
                Function0 function08 = (Function0) this.fourth;
                Function0 function09 = (Function0) this.fifth;
                WelmeRenChangeUnitPriceScreenKt.WelmeRenChangeUnitPriceContent(this.primaryAction, this.secondaryAction, (String) this.first, (WelmeRenChangeUnitPriceViewModel.ChangeUnitPriceUiState) this.second, function13, function08, function09, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Reached for any variant outside 0 through 5; the HouseType constructor sets 6 so
                // construction through it always lands here.
                AddLocationDetailsScreenKt.AddLocationDetailsContent((HouseType) this.first, (Integer) this.second, (CallbackDispatcher) this.third, (CallbackDispatcher) this.fourth, (Action) this.fifth, this.primaryAction, this.secondaryAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Action-first layout used by variants 1, 4 and 5: both actions come first, then two objects,
     * a one-argument callback and two no-argument callbacks. i is the changed mask and i3 the
     * variant.
     */
    public ScreenContentLambda(Function0 function0, Function0 function02, Object obj, Object obj2, Function1 function1, Function0 function03, Function0 function04, int i, int i3) {
        this.variant = i3;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.first = obj;
        this.second = obj2;
        this.third = function1;
        this.fourth = function03;
        this.fifth = function04;
        this.changed = i;
    }

    /**
     * Fixes the variant at 6, so invoke takes its default branch. The two CallbackDispatcher
     * arguments and the Action land in third, fourth and fifth.
     */
    public ScreenContentLambda(HouseType houseType, Integer integer, CallbackDispatcher callbackDispatcher, CallbackDispatcher callbackDispatcher2, Action action, Function0 function0, Function0 function02, int i) {
        this.variant = 6;
        this.first = houseType;
        this.second = integer;
        this.third = callbackDispatcher;
        this.fourth = callbackDispatcher2;
        this.fifth = action;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changed = i;
    }

    /**
     * Fixes the variant at 2. The actions go to primaryAction and secondaryAction, which invoke
     * passes after the first Function3.
     */
    public ScreenContentLambda(HomegridSettingsDeviceSettingsViewModel viewModel, ModalBottomSheetState sheetState, Function3 function3, Function0 function0, Function0 function02, Function3 function32, Function3 function33, int i) {
        this.variant = 2;
        this.first = viewModel;
        this.second = sheetState;
        this.third = function3;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.fourth = function32;
        this.fifth = function33;
        this.changed = i;
    }
}
