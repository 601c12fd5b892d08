/*
 * Turns a captured mode-change callback into a no-argument function. Each call hands one
 * ScreenMode singleton to the callback and returns Unit. Because kind is final and set once, an
 * instance reports the same mode on every call.
 */
package app.compose.lambdas;


import app.callbacks.ViewModelCallbackFunction;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ScreenMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Switches the screen mode: kind 0 to [ScreenMode.ManualInput], any other kind
 * to [ScreenMode.CameraScan].
 */
public final class ModeSelectLambda implements Function0 {
    public ModeSelectLambda(ViewModelCallbackFunction onModeChange, int kind) {
        this.kind = kind;
        this.onModeChange = onModeChange;
    }

    public final int kind;
    public final ViewModelCallbackFunction onModeChange;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ViewModelCallbackFunction onModeChange = this.onModeChange;
        // Only kind 0 selects manual input. Every other value, negative ones included, reaches the
        // default branch and selects camera scan.
        switch (kind) {
            case 0 -> {
                onModeChange.invoke(ScreenMode.ManualInput.INSTANCE);
                return Unit.INSTANCE;
            }
            default -> {
                onModeChange.invoke(ScreenMode.CameraScan.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

}
