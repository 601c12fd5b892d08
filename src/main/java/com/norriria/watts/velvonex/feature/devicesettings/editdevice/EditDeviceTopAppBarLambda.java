/*
 * Builds the large top app bar whose title comes from a loaded Result. invoke takes a Composer and
 * changed flags and decides whether to run or skip. When it runs, it takes the title from a
 * successful result or falls back to a single space. Case 0 reads the name of a Device, and every
 * other case reads the name of a LocationSettingUiState. The two captured actions go to the bar
 * unchanged, and while tracing is on the body is wrapped in a trace start and end.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.ui.appbar.VelvoNexLargeTopAppBarKt;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingUiState;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsScreenKt;
import com.norriria.watts.velvonex.feature.user.domain.model.Device;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditDeviceTopAppBarLambda implements Function2 {
    public final int caseId;
    public final Result result;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public EditDeviceTopAppBarLambda(Result result, Function0 primaryAction, Function0 secondaryAction, int caseId) {
        this.caseId = caseId;
        this.result = result;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        // The fallback title is one space; it stays unless a non-null name is found.
        String title = " ";
        Result.Success success = null;
        // Always false, so each ternary below reduces to its comparison.
        boolean fallback = false;
        Result result = this.result;
        switch (caseId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    DateTimeFormatter formatter = EditAutomaticDeviceScreenKt.dateFormatter;
                    // (intValue & 0xb) != 2 says whether the body should run, and bit 0 is passed
                    // as the force flag. For example, intValue 2 gives 2 & 11 = 2, so false with
                    // force 0 and the composer may skip, while intValue 3 gives 3, so true.
                    if (composer.shouldExecute((intValue & 0xb) != 2 ? true : fallback, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1173856287, intValue, -1,
                                    "com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceScreen.<anonymous> (EditAutomaticDeviceScreen.kt:167)");
                        }
                        // instanceof is false for null, so a null or non-success result leaves
                        // success null and the title at its fallback.
                        if (result instanceof Result.Success) {
                            success = (Result.Success) result;
                        }
                        if (success != null) {
                            // The boxed value is cast to Device; a null value or a null name keeps
                            // the single-space title.
                            Object value = success.unbox_impl();
                            if (value != null) {
                                String name = ((Device) value).getName();
                                if (name != null) {
                                    title = name;
                                }
                            }
                        }
                        // Only the title and the two actions vary; the remaining arguments are
                        // fixed literals.
                        VelvoNexLargeTopAppBarKt.VelvoNexLargeTopAppBar_3f6hBDE(title, null, primaryAction, secondaryAction,
                                0L, null, null, composer, 0, 114);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // When not running, skipToGroupEnd skips the rest of this group, so the
                        // bar from the previous composition is kept.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any caseId other than 0, including negatives, lands here and reads the location
            // settings state in place of a Device.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Read only so that LocationSettingsScreenKt is initialized before the body
                    // runs; the state itself is not used.
                    LocationSettingUiState uiState = LocationSettingsScreenKt.defaultUiState;
                    if (composer.shouldExecute((intValue & 0xb) != 2 ? true : fallback, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(620497979, intValue, -1,
                                    "com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsScreen.<anonymous> (LocationSettingsScreen.kt:124)");
                        }
                        if (result instanceof Result.Success) {
                            success = (Result.Success) result;
                        }
                        Object value;
                        String name;
                        // The assignments inside the condition run left to right and stop at the
                        // first null. So name ends up as either the state's name or the same
                        // single-space fallback as case 0.
                        if (success == null || (value = success.unbox_impl()) == null
                                || (name = ((LocationSettingUiState) value).getName()) == null) {
                            name = " ";
                        }
                        VelvoNexLargeTopAppBarKt.VelvoNexLargeTopAppBar_3f6hBDE(name, null, primaryAction, secondaryAction,
                                0L, null, null, composer, 0, 114);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
