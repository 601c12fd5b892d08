/*
 * Packs the arguments of a permission-gate composable into a two-argument function that takes a
 * Composer and a changed-flags value, so the gate can run again later with the same captured
 * inputs. invoke reads the kind, casts the Composer, and calls one of two gate composables that
 * take the same argument shape. The stored flags feed the call, not the incoming second argument.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.core.ui.permissions.WithRequiredBluetoothPermissionsKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.WithRequiredCameraPermissionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposes the camera permission gate (kind 0) or the Bluetooth permission
 * gate (any other kind) with the captured arguments.
 */
public final class PermissionGateLambda implements Function2 {
    /**
     * Arguments are stored by position, not by parameter name. The boolean goes to enabled, the
     * first Function0 to onGranted, the second Function0 to onDenied, the Function3 to content and
     * the int to flags. Callers must pass them in that order for the gate to receive them as
     * intended.
     */
    public PermissionGateLambda(boolean isGranted, Function0 showPermissionSettingsDialog, Function0 content, Function3 onDenied, int onNavigateBack, int kind) {
        this.kind = kind;
        this.enabled = isGranted;
        this.onGranted = showPermissionSettingsDialog;
        this.onDenied = content;
        this.content = onDenied;
        this.flags = onNavigateBack;
    }

    public final int kind;
    public final boolean enabled;
    public final Function0 onGranted;
    public final Function0 onDenied;
    public final Function3 content;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object ignoredChangedFlags) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) ignoredChangedFlags).intValue();
        switch (kind) {
            case 0 ->  {
                // Bit 0 is set on the stored flags before they pass through updateChangedFlags.
                // The Bluetooth branch does the same, so both gates get their flags in the same
                // form.
                WithRequiredCameraPermissionsKt.WithRequiredCameraPermissions(enabled, onGranted, onDenied, content, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default ->  {
                WithRequiredBluetoothPermissionsKt.WithRequiredBluetoothPermissions(enabled, onGranted, onDenied, content, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

}
