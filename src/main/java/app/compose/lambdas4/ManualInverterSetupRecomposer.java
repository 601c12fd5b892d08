/*
 * Holds every argument of one ManualInverterSetupContent call so the composable can be run again
 * later as a Function2 of Composer and Integer. invoke ignores the Integer and rebuilds the two
 * change masks from the stored ones. It then passes the stored inputs, actions, flags, list,
 * modifier, keyboard controller and focus manager through unchanged, together with the new
 * Composer.
 */
package app.compose.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.norriria.watts.core.common.interaction.InputState;
import com.norriria.watts.core.common.interaction.StringInputState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ManualInverterSetupContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ManualInverterSetupRecomposer implements Function2 {
    public final StringInputState firstTextInput;
    public final StringInputState secondTextInput;
    public final InputState inputState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean firstFlag;
    public final List items;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Modifier modifier;
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;
    /**
     * Bit masks captured from the original call; invoke normalizes the first two and forwards
     * defaults unchanged.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    public ManualInverterSetupRecomposer(StringInputState firstTextInput, StringInputState secondTextInput, InputState inputState, Function0 firstAction, Function0 secondAction, boolean firstFlag, List items, boolean secondFlag, boolean thirdFlag, Modifier modifier, SoftwareKeyboardController keyboardController, FocusManager focusManager, int changed, int changedHigh, int defaults) {
        this.firstTextInput = firstTextInput;
        this.secondTextInput = secondTextInput;
        this.inputState = inputState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstFlag = firstFlag;
        this.items = items;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.modifier = modifier;
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is unboxed only for its type check, so a non-Integer second argument
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets its lowest bit set before normalizing, which the Compose
        // runtime reads as a request to force this recomposition; the second mask is normalized
        // without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
        // Argument order must match ManualInverterSetupContent exactly: the Composer and the two
        // masks come after focusManager, and defaults comes last.
        ManualInverterSetupContentKt.ManualInverterSetupContent(this.firstTextInput, this.secondTextInput, this.inputState, this.firstAction, this.secondAction, this.firstFlag, this.items, this.secondFlag, this.thirdFlag, this.modifier, this.keyboardController, this.focusManager, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
