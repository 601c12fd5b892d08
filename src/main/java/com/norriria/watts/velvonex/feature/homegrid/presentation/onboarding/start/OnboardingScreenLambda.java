/*
 * Restart lambda that calls one of three screen composables, picked by screenVariant, with a
 * Composer. The constructor stores both callbacks and the caller's changed flags. invoke passes
 * the callbacks on unchanged.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingScreenLambda implements Function2 {
    // Selects which screen composable this restart lambda recomposes.
    public final int screenVariant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changedFlags;

    /**
     * Argument order differs from field order: the callbacks come first, then the flags, then the
     * variant. For example, new OnboardingScreenLambda(a, b, 6, 1) calls DefaultDataProviderGroup
     * with flags 6.
     */
    public OnboardingScreenLambda(Function0 function0, Function0 function02, int i, int i2) {
        this.screenVariant = i2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.firstAction;
        Function0 function02 = this.secondAction;
        int i = this.changedFlags;
        int i2 = this.screenVariant;
        // The cast and unboxing run before the switch. A null second argument throws
        // NullPointerException, and a non-Composer first argument throws ClassCastException. The
        // unboxed int is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only 0 and 1 are matched explicitly. Every other value, including negatives, falls to
        // ValtaNexSetupIntroScreen, so a new screen needs its own case.
        switch (i2) {
            case 0:
                // Bit 0 is set before updateChangedFlags in every branch, so stored flags of 6 are
                // passed on as updateChangedFlags(7).
                HomegridOnboardingStartScreenKt.HomegridOnboardingStartScreen(function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                AddMeterMainScreenKt.DefaultDataProviderGroup(function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                ValtaNexSetupIntroScreenKt.ValtaNexSetupIntroScreen(function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
