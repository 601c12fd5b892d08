/*
 * Wraps a FocusManager and a callback as one no-argument Kotlin function: invoking it clears focus
 * through FocusClearer and then runs onDone. The variant is fixed at construction and only selects
 * a switch branch. Every branch, default included, makes the same two calls in the same order and
 * returns Unit.INSTANCE, so callers get the same behavior whatever variant they pass.
 */
package app.devicename;

import androidx.compose.ui.focus.FocusManager;

import focus.FocusClearer;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFocusAndInvoke implements Function0 {
    public final int variant;

    public final FocusManager focusManager;

    /**
     * Runs on every invoke, after the focus call returns; it gets no arguments and its own return
     * value is discarded.
     */
    public final Function0 onDone;

    public ClearFocusAndInvoke(FocusManager focusManager, Function0 onDone, int variant) {
        this.variant = variant;
        this.focusManager = focusManager;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Focus is cleared first so onDone runs only after the FocusClearer call has
                    // returned; the arguments false, 1 and null are the same in every branch.
                    FocusClearer.clearFocus(this.focusManager, false, 1, null);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FocusClearer.clearFocus(this.focusManager, false, 1, null);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    FocusClearer.clearFocus(this.focusManager, false, 1, null);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    FocusClearer.clearFocus(this.focusManager, false, 1, null);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    FocusClearer.clearFocus(this.focusManager, false, 1, null);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    FocusClearer.clearFocus(this.focusManager, false, 1, null);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    float defaultDimension = ValtaNexSetupEncryptionKeyScreenKt.defaultDimension;
                    FocusClearer.clearFocus(this.focusManager, false, 1, null);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
