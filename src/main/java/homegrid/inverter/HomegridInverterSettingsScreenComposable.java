/*
 * Captures every argument of one HomegridInverterSettingsScreen call and replays that call each
 * time it is invoked with a Composer, returning Unit. It stores these unchanged: the UI state, two
 * string inputs, a selection input, three Actions, six Function0 callbacks, the modifier, the
 * loading flag and the optional keyboard controller. At each replay the two change masks pass
 * through RecomposeScopeImplKt.updateChangedFlags, the first after its lowest bit is set. The
 * defaults mask passes through as captured.
 */
package homegrid.inverter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.interaction.InputState;
import com.norriria.watts.core.common.interaction.StringInputState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSettingsScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSetupUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomegridInverterSettingsScreenComposable implements Function2<Composer, Integer, Object> {
    public final SoftwareKeyboardController keyboardController;
    /**
     * Compose change and default bit masks from the original call. They stay raw and are only
     * adjusted as copies inside invoke, so every replay derives the same masks.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final HomegridInverterSetupUiState uiState;
    public final StringInputState primaryInput;
    public final StringInputState secondaryInput;
    public final InputState selectionInput;
    public final Action primaryAction;
    public final Action secondaryAction;
    /**
     * The six callbacks are only forwarded here; what each one does is decided by the screen and
     * its caller.
     */
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onHelp;
    public final Action submitAction;
    public final Modifier modifier;
    public final boolean loading;

    public HomegridInverterSettingsScreenComposable(HomegridInverterSetupUiState uiState, StringInputState primaryInput, StringInputState secondaryInput, InputState selectionInput, Action primaryAction, Action secondaryAction, Function0 onBack, Function0 onNext, Function0 onCancel, Function0 onConfirm, Function0 onDismiss, Function0 onHelp, Action submitAction, Modifier modifier, boolean loading, SoftwareKeyboardController keyboardController, int changed, int changed1, int defaults) {
        this.uiState = uiState;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.selectionInput = selectionInput;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onHelp = onHelp;
        this.submitAction = submitAction;
        this.modifier = modifier;
        this.loading = loading;
        this.keyboardController = keyboardController;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Composer composer, Integer num) {
        // Unboxing the Integer throws on null; its value is not read otherwise.
        num.intValue();
        HomegridInverterSetupUiState uiState = this.uiState;
        StringInputState primaryInput = this.primaryInput;
        StringInputState secondaryInput = this.secondaryInput;
        InputState selectionInput = this.selectionInput;
        Action primaryAction = this.primaryAction;
        Action secondaryAction = this.secondaryAction;
        Function0 onBack = this.onBack;
        Function0 onNext = this.onNext;
        Function0 onCancel = this.onCancel;
        Function0 onConfirm = this.onConfirm;
        Function0 onDismiss = this.onDismiss;
        Function0 onHelp = this.onHelp;
        Action submitAction = this.submitAction;
        Modifier modifier = this.modifier;
        boolean loading = this.loading;
        SoftwareKeyboardController keyboardController = this.keyboardController;
        // Example: a captured changed of 4 becomes 5 before updateChangedFlags, while changed1 is
        // not OR-ed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int defaults = this.defaults;
        // The argument order must match the screen's parameter list exactly. Six Function0
        // callbacks, three Actions and two StringInputStates share types, so a reordering would
        // still compile. It would then wire callbacks such as onBack and onNext, or the primary
        // and secondary inputs, to the wrong slots.
        HomegridInverterSettingsScreenKt.HomegridInverterSettingsScreen(uiState, primaryInput, secondaryInput, selectionInput, primaryAction, secondaryAction, onBack, onNext, onCancel, onConfirm, onDismiss, onHelp, submitAction, modifier, loading, keyboardController, composer, updateChangedFlags, updateChangedFlags2, defaults);
        return Unit.INSTANCE;
    }
}
