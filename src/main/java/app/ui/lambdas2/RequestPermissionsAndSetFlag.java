/*
 * Launches the permission request for a MultiplePermissionsState, then sets a shared Compose
 * MutableState to true; the variant only picks between two identical branches.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.MutableState;

import com.google.accompanist.permissions.MultiplePermissionsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestPermissionsAndSetFlag implements Function0 {
    public final int variant;

    public final MultiplePermissionsState permissionsState;

    public final MutableState shouldShowRationale;

    public RequestPermissionsAndSetFlag(MultiplePermissionsState permissionsState, MutableState shouldShowRationale, int variant) {
        this.variant = variant;
        this.permissionsState = permissionsState;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // The flag is set right after the request is launched, without waiting for the
                    // user's answer, so readers of shouldShowRationale see true as soon as the
                    // request starts.
                    this.permissionsState.launchMultiplePermissionRequest();
                    this.shouldShowRationale.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.permissionsState.launchMultiplePermissionRequest();
                    this.shouldShowRationale.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
        }
    }
}
