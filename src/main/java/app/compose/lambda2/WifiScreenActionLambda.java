/*
 * Function0 that runs the wifi connection screen's back-press handling with six values captured
 * when it is built. Both switch branches make the same call with the same arguments, so the
 * variant number does not change behavior. The handler gets the current step, a navigation
 * reference, a callback, a Compose State, the keyboard controller and the focus manager, and the
 * lambda returns Unit.
 */
package app.compose.lambda2;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step;
import com.norriria.watts.velvonex.feature.support.chat.NavigationActionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WifiScreenActionLambda implements Function0 {
    public final int variant;
    public final Step step;
    public final NavigationActionReference navigationAction;
    public final Function0 callback;
    public final State state;
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;

    /**
     * The variant comes last in the argument list but is stored first; all fields are final, so
     * each instance always hands the handler the same objects it was built with.
     */
    public WifiScreenActionLambda(Step step, NavigationActionReference navigationActionReference, Function0 function0, State state, SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, int i2) {
        this.variant = i2;
        this.step = step;
        this.navigationAction = navigationActionReference;
        this.callback = function0;
        this.state = state;
        this.keyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 and every other value reach this same handleBackPressed call.
                HomegridConnectionWifiScreenKt.handleBackPressed(this.step, this.navigationAction, this.callback, this.state, this.keyboardController, this.focusManager);
                return Unit.INSTANCE;
            default:
                HomegridConnectionWifiScreenKt.handleBackPressed(this.step, this.navigationAction, this.callback, this.state, this.keyboardController, this.focusManager);
                return Unit.INSTANCE;
        }
    }
}
