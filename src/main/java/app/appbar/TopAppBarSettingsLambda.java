/*
 * Wraps one of two composables that take flags, a composer, a modifier and an enabled flag. Kind 0
 * replays Overlay and any other kind replays semiTransparentLoadingShimmer, both with the stored
 * values, and both return Unit.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsScreenKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopAppBarSettingsLambda implements Function2 {
    public final boolean enabled;
    public final int kind;
    public final Modifier modifier;
    public final int changedBits;

    /**
     * Chosen when the Modifier comes first; sets kind 0, which calls Overlay.
     */
    public TopAppBarSettingsLambda(Modifier modifier, boolean enabled, int changedBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Chosen when the boolean comes first; sets kind 1, so argument order alone decides which
     * composable runs.
     */
    public TopAppBarSettingsLambda(boolean enabled, Modifier modifier, int changedBits) {
        this.kind = 1;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean enabled = this.enabled;
        int changedBits = this.changedBits;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // In both calls the flags come first, then composer, modifier and enabled. Unlike
                // the other wrappers, there is no defaults mask to forward.
                VelvoNexTopAppBarKt.Overlay(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, modifier, enabled);
                return unit;
            default:
                WelmeRenSettingsScreenKt.semiTransparentLoadingShimmer(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, modifier, enabled);
                return unit;
        }
    }
}
