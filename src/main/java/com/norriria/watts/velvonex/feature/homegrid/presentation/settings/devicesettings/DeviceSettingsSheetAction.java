/*
 * Binds a coroutine scope, a three-argument callback, a bottom sheet state and a MutableState into
 * a no-argument action that hands all four to
 * HomegridSettingsDeviceSettingsFragment.handleSheetAction when invoked.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class DeviceSettingsSheetAction implements Function0 {
    /**
     * Only picks the switch branch in invoke; ids other than 0 to 3 take the default branch, so
     * any int ends in the same call.
     */
    public final int actionId;
    public final CoroutineScope coroutineScope;
    public final Function3 callback;
    public final ModalBottomSheetState sheetState;
    public final MutableState mutableState;

    /**
     * actionId is the last constructor argument even though it is the first field assigned, so
     * callers pass it after the MutableState.
     */
    public DeviceSettingsSheetAction(CoroutineScope coroutineScope, Function3 function3, ModalBottomSheetState modalBottomSheetState, MutableState mutableState, int actionId) {
        this.actionId = actionId;
        this.coroutineScope = coroutineScope;
        this.callback = function3;
        this.sheetState = modalBottomSheetState;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every action id runs the same sheet handler.
        switch (this.actionId) {
            case 0:
                HomegridSettingsDeviceSettingsFragment.handleSheetAction(this.coroutineScope, this.callback, this.sheetState, this.mutableState);
                // Unit.INSTANCE is returned because Function0 is Kotlin's no-argument function
                // type and Kotlin callers expect a Unit result from it.
                return Unit.INSTANCE;
            case 1:
                HomegridSettingsDeviceSettingsFragment.handleSheetAction(this.coroutineScope, this.callback, this.sheetState, this.mutableState);
                return Unit.INSTANCE;
            case 2:
                HomegridSettingsDeviceSettingsFragment.handleSheetAction(this.coroutineScope, this.callback, this.sheetState, this.mutableState);
                return Unit.INSTANCE;
            case 3:
            default:
                HomegridSettingsDeviceSettingsFragment.handleSheetAction(this.coroutineScope, this.callback, this.sheetState, this.mutableState);
                return Unit.INSTANCE;
        }
    }
}
