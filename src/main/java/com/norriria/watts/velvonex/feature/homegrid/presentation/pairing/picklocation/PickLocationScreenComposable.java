/*
 * Stores the arguments of the warning-and-action-button composable and calls it again when invoked
 * with a Composer and an Integer.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.Action;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickLocationScreenComposable implements Function2 {
    public final Action action;
    public final boolean enabled;
    public final boolean visible;
    public final Modifier modifier;
    /**
     * Changed mask from the first call; invoke ORs in bit 1 and passes it through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public PickLocationScreenComposable(Action action, boolean enabled, boolean visible, Modifier modifier, int changedFlags) {
        this.action = action;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        List locations = HomegridPairingPickLocationScreenKt.locations;
        // Argument order matches the constructor: action, enabled, visible, modifier, then the
        // Composer and the updated mask.
        HomegridPairingPickLocationScreenKt.WarningMessageAndActionButton(this.action, this.enabled, this.visible, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
