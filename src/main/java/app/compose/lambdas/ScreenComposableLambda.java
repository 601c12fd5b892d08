/*
 * Captures the arguments of one of eight composable calls and replays that call when invoked with
 * a Composer. The kind picks the target. The fields first, second and third are untyped slots
 * whose meaning depends on the kind, and invoke casts them back, so a slot holding the wrong type
 * fails with ClassCastException. Typed constructors fix kinds 0, 1, 2 and 4 and put each argument
 * into the slot its branch reads. The general constructor takes the kind and the slots directly
 * and is the only way to build kinds 3, 5, 6 or higher.
 */
package app.compose.lambdas;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.callbacks.ConfirmSelectionAction;

import com.norriria.watts.component.velvonex.VelvoNexLocationPickerDialogKt;
import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.ui.bottomnavigation.BottomNavConfiguration;
import com.norriria.watts.core.ui.bottomnavigation.BottomNavItemConfig;
import com.norriria.watts.core.ui.bottomnavigation.BottomNavKt;
import com.norriria.watts.feature.user.domain.model.LocationWithDevices;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.SaveNotificationTriggerChangesButtonKt;
import com.norriria.watts.velvonex.feature.price.DataDimension;
import com.norriria.watts.velvonex.feature.price.PriceScreenKt;
import com.norriria.watts.velvonex.feature.price.components.PriceDetailsKt;
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState;
import com.norriria.watts.velvonex.feature.support.chat.ChatMessage;
import com.norriria.watts.velvonex.feature.support.chat.components.MessageItemKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ScreenMode;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberScreenKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of several composables with the captured arguments; the kind
 * selects which composable is called.
 */
public final class ScreenComposableLambda implements Function2 {
    /**
     * In the general form the caller must fill first, second and third with the types the chosen
     * branch casts to. For example, kind 5 expects a ChatMessage, a Function1 and a Modifier, in
     * that order.
     */
    public ScreenComposableLambda(int flags, int changedFlags, int kind, Object first, Object second, Object third, boolean enabled) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0 puts the mode in first, the action in second and the Function0 in third. pad is kept
     * in flags and passed to the button as a plain argument, not as changed bits.
     */
    public ScreenComposableLambda(ScreenMode scanning, ConfirmSelectionAction cameraPermissionGranted, boolean isManualInputMode, Function0 errorText, int pad, int changedFlags) {
        this.kind = 0;
        this.first = scanning;
        this.second = cameraPermissionGranted;
        this.enabled = isManualInputMode;
        this.third = errorText;
        this.flags = pad;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 puts the snackbar state in first, the modifier in second and the back callback in
     * third, matching the casts in that branch.
     */
    public ScreenComposableLambda(boolean enabled, int flags, Function0 onNavigateBack, SnackbarHostState snackbarHostState, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.flags = flags;
        this.third = onNavigateBack;
        this.first = snackbarHostState;
        this.second = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 puts the action in first, the modifier in second and the back handler in third.
     */
    public ScreenComposableLambda(boolean enabled, Action action, Function0 backHandler, Modifier modifier, int flags, int changedFlags) {
        this.kind = 2;
        this.enabled = enabled;
        this.first = action;
        this.third = backHandler;
        this.second = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 4 puts the configuration in first, the item config in second and the modifier in third,
     * the slot order the kind 4 branch reads.
     */
    public ScreenComposableLambda(boolean enabled, BottomNavConfiguration configuration, BottomNavItemConfig tabBarMaxItemCount, Modifier modifier, int flags, int changedFlags) {
        this.kind = 4;
        this.enabled = enabled;
        this.first = configuration;
        this.second = tabBarMaxItemCount;
        this.third = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Passed to every branch as its boolean argument, at whatever position that composable expects
     * it.
     */
    public final boolean enabled;
    public final Object third;
    /**
     * For kinds 0 and 1, flags is an ordinary argument and changedFlags carries the changed bits.
     * For every other kind, flags carries the changed bits and changedFlags is passed unchanged as
     * the last argument.
     */
    public final int flags;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composer, Object ignoredChangedFlags) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        int flags = this.flags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Composer composer2 = (Composer) composer;
        ((Integer) ignoredChangedFlags).intValue();
        switch (kind) {
            case 0 -> {
                ScreenMode mode = (ScreenMode) first;
                ConfirmSelectionAction action = (ConfirmSelectionAction) second;
                Function0 onClick = (Function0) third;
                Modifier contentModifier = ValtaNexSetupSerialNumberScreenKt.contentModifier;
                // Here changedFlags, with bit 0 set and passed through updateChangedFlags, becomes
                // the changed-flags argument, while flags goes in as a value ahead of the
                // Composer.
                ValtaNexSetupSerialNumberScreenKt.MainActionButton(mode, action, enabled, onClick, this.flags, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1 -> {
                Function0 onNavigateBack = (Function0) third;
                SnackbarHostState snackbarHostState = (SnackbarHostState) first;
                Modifier modifier = (Modifier) second;
                Modifier contentModifier = ValtaNexSetupSerialNumberScreenKt.contentModifier;
                ValtaNexSetupSerialNumberScreenKt.CameraScanContent(enabled, this.flags, onNavigateBack, snackbarHostState, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2 -> {
                Action action = (Action) first;
                Function0 onNavigateBack = (Function0) third;
                Modifier modifier = (Modifier) second;
                // Worked example: flags 4 becomes 5 after the bit 0 OR and before
                // updateChangedFlags, while changedFlags goes through as stored.
                SaveNotificationTriggerChangesButtonKt.SaveNotificationTriggerChangesButton(enabled, action, onNavigateBack, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedFlags);
                return Unit.INSTANCE;
            }
            case 3 -> {
                PriceScreenUiState state = (PriceScreenUiState) first;
                DataDimension dimension = (DataDimension) second;
                Modifier modifier = (Modifier) third;
                PriceDetailsKt.PriceDetails(state, enabled, dimension, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedFlags);
                return Unit.INSTANCE;
            }
            case 4 -> {
                BottomNavConfiguration configuration = (BottomNavConfiguration) first;
                BottomNavItemConfig tabBarMaxItemCount = (BottomNavItemConfig) second;
                Modifier modifier = (Modifier) third;
                BottomNavKt.BottomNav(enabled, configuration, tabBarMaxItemCount, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedFlags);
                return Unit.INSTANCE;
            }
            case 5 -> {
                ChatMessage message = (ChatMessage) first;
                Function1 onAction = (Function1) second;
                Modifier modifier = (Modifier) third;
                MessageItemKt.MessageItem(message, enabled, onAction, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedFlags);
                return Unit.INSTANCE;
            }
            case 6 -> {
                DataDimension dimension = (DataDimension) first;
                Function1 onAction = (Function1) second;
                Modifier modifier = (Modifier) third;
                PriceScreenKt.ReducedTaxSwitch(dimension, enabled, onAction, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedFlags);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 6 lands here. Such an instance then needs a
            // LocationWithDevices in first, a Modifier in second and a Function2 in third.
            default -> {
                LocationWithDevices locationWithDevices = (LocationWithDevices) first;
                Modifier modifier = (Modifier) second;
                Function2 content = (Function2) third;
                VelvoNexLocationPickerDialogKt.locationContainer(locationWithDevices, enabled, modifier, content, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
