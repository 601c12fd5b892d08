/*
 * Lets the runtime call one of three composables again with the arguments it first received.
 * invoke takes the Composer from its first argument and passes the captured actions, flag and
 * changed bits straight through, returning Unit.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardScreenKt;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 over (Composer, Integer) that calls one composable again with the captured
 * arguments. Id 0 gives ConfirmDeleteDialog, id 1 gives WelmeRenSettingsDialog, and any other
 * id gives InstructionContent.
 */
public final class EditDeviceComposeLambda implements Function2 {
    public final int caseId;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean show;
    /**
     * Changed bitmask from the original call; every invoke passes it on with bit 0 set.
     */
    public final int changed;

    public EditDeviceComposeLambda(Function0 primaryAction, Function0 secondaryAction, boolean show, int changed, int caseId) {
        this.caseId = caseId;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.show = show;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        int changed = this.changed;
        boolean show = this.show;
        Function0 secondaryAction = this.secondaryAction;
        Function0 primaryAction = this.primaryAction;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (caseId) {
            case 0:
                {
                    DateTimeFormatter formatter = EditAutomaticDeviceScreenKt.dateFormatter;
                    // changed | 1 sets bit 0, the bit Compose bodies give to shouldExecute as the
                    // force flag, so the dialog runs its body instead of skipping. For example,
                    // changed 6 becomes 7 before updateChangedFlags.
                    EditAutomaticDeviceScreenKt.ConfirmDeleteDialog(primaryAction, secondaryAction, show, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                // This branch reads no static field before its call, unlike the other two.
                WelmeRenSettingsScreenKt.WelmeRenSettingsDialog(primaryAction, secondaryAction, show, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                {
                    // Unused, like the formatter read in case 0; it only initializes
                    // ValtaNexSetupConnectCardScreenKt.
                    float padding = ValtaNexSetupConnectCardScreenKt.cardPadding;
                    // Every branch passes the same five values in the same order; only the target
                    // composable differs.
                    ValtaNexSetupConnectCardScreenKt.InstructionContent(primaryAction, secondaryAction, show, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
