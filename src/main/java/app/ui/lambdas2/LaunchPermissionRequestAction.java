/*
 * Asks the user for every permission held in an Accompanist MultiplePermissionsState; both
 * branches make the same launchMultiplePermissionRequest call, so the variant never changes the
 * outcome and Unit.INSTANCE is always returned.
 */
package app.ui.lambdas2;

import com.google.accompanist.permissions.MultiplePermissionsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchPermissionRequestAction implements Function0 {
    public final int variant;
    public final MultiplePermissionsState state;

    public LaunchPermissionRequestAction(MultiplePermissionsState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.launchMultiplePermissionRequest();
                return Unit.INSTANCE;
            default:
                this.state.launchMultiplePermissionRequest();
                return Unit.INSTANCE;
        }
    }
}
