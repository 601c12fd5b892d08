/*
 * Wraps a SnackbarHostState in a composable content function. It checks the changed bits and skips
 * when the composer allows it; otherwise it renders the host, wrapped in trace events when a trace
 * is running. The two kinds run the same code and differ only in the trace key and label they
 * report.
 */
package app.compose.lambdas;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that renders a `SnackbarHost(state)`, for the serial number
 * screen (kind 0) or the Bluetooth permission screen (any other kind).
 */
public final class SnackbarHostLambda implements Function2 {
    public SnackbarHostLambda(SnackbarHostState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public final int kind;
    public final SnackbarHostState state;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (kind) {
            case 0 -> {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) changedFlags;
                // The mask 11 keeps bits 0, 1 and 3, and the body is requested when those bits do
                // not equal exactly 2. For example, changed 2 gives 2 and lets the composer skip,
                // while changed 3 gives 3 and asks it to run the body.
                if (composer2.shouldExecute((changed & 11) != 2, changed & 1)) {
                    // Tracing calls are made only while a trace is in progress, and the start and
                    // end calls stay paired around the host.
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(971550696, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberScreen.<anonymous>.<anonymous> (ValtaNexSetupSerialNumberScreen.kt:209)");
                    SnackbarHostKt.SnackbarHost(state, null, null, composer2, 6, 6);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                } else {
                    // When the body is skipped, the composer still has to move past this group so
                    // its position stays in step.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) changedFlags;
                if (composer2.shouldExecute((changed & 11) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1609311249, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothScreen.<anonymous> (ValtaNexSetupRequestBluetoothScreen.kt:85)");
                    SnackbarHostKt.SnackbarHost(state, null, null, composer2, 6, 6);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }

    }

}
