/*
 * Adapts a Kotlin Function0 to Android's OnBackInvokedCallback, so the function runs when the
 * system dispatches a back event to this callback.
 */
package layoututil;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    // Variant 0 tolerates a missing callback.
    public final int variant;
    public final Function0 callback;

    public BackCallbackAdapter(Function0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onBackInvoked() {
        switch (variant) {
            case 0:
                {
                    Function0 callback = this.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            case 1:
                {
                    // Any variant other than 0 calls the callback without a null check. These
                    // variants need a non-null callback; a null one throws NullPointerException
                    // here.
                    this.callback.invoke();
                    return;
                }
            default:
                {
                    this.callback.invoke();
                    return;
                }
        }
    }
}
