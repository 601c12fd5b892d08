/*
 * Holds a modifier, a one-argument callback and changed flags. When invoked with a Composer, it
 * calls one of two composables with them, so that content can run again with the same inputs. Both
 * targets take the same argument shape, and only kind decides which one is called.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.CameraViewKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda: kind 0 shows the camera view, any other kind the
 * Homegrid settings device list, each with the captured modifier and callback.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * The flags come first and the kind second in the parameter list. Swapping them changes which
     * composable runs and which bits it receives.
     */
    public ScreenContentLambda(int flags, int kind, Modifier modifier, Function1 onAction) {
        this.kind = kind;
        this.modifier = modifier;
        this.onAction = onAction;
        this.flags = flags;
    }

    public final int kind;
    public final Modifier modifier;
    public final Function1 onAction;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object ignoredChangedFlags) {
        int kind = this.kind;
        int flags = this.flags;
        Function1 onAction = this.onAction;
        Modifier modifier = this.modifier;
        Composer composer2 = (Composer) composer;
        ((Integer) ignoredChangedFlags).intValue();
        switch (kind) {
            case 0 -> {
                // Bit 0 is set on the stored flags before updateChangedFlags. The incoming second
                // argument plays no part in the call.
                CameraViewKt.CameraScanner(modifier, onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default ->{
                HomegridSettingsDeviceListScreenKt.deviceListContainer(modifier, onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }

    }

}
