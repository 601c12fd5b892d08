/*
 * Renders one of three composables that each take two callbacks, a Modifier, a Composer and change
 * flags, chosen by a fixed variant number. The constructor captures the callbacks, the modifier
 * and the caller's change flags. invoke receives a Composer and an Integer, casts the composer,
 * forwards everything to the selected composable and returns Unit.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.DraleRoIntroScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

// Shared composable lambda for composables taking two callbacks and a modifier; the variant selects which one.
public final class IntroScreenLambda implements Function2 {
    /**
     * 0 selects the dashboard button row and 1 the Homegrid serial number intro. Every other value
     * renders the ValtaNex setup intro.
     */
    public final int $variant;
    /**
     * In every variant this is passed as the first callback argument, and $editMeter as the
     * second.
     */
    public final Function0 $addReading;
    public final Function0 $editMeter;
    public final Modifier $modifier;
    /**
     * Change flags captured at construction; each invoke reuses them instead of the Integer it
     * receives.
     */
    public final int $$changed;

    /**
     * Parameters arrive in a different order from the fields: flags, variant, modifier, then the
     * two callbacks.
     */
    public IntroScreenLambda(int n, int variant, Modifier modifier, Function0 function0, Function0 function02) {
        this.$variant = variant;
        this.$addReading = function0;
        this.$editMeter = function02;
        this.$modifier = modifier;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object $composer, Object n) {
        Composer composer = (Composer) $composer;
        ((Integer) n).intValue();
        switch (this.$variant) {
            case 0: {
                ImmutableList immutableList = WelmeRenDashboardScreenKt.yearMonthsOf2024;
                // Bit 0 is ORed into the captured flags before updateChangedFlags, the Compose
                // convention that marks the call as forced so the composable runs instead of
                // skipping; all three branches do the same.
                WelmeRenDashboardScreenKt.AddReadingAndSettingsIconButtonRow(this.$addReading, this.$editMeter, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 1:
                DraleRoIntroScreenKt.DraleRoIntroScreen(this.$addReading, this.$editMeter, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ValtaNexSetupIntroScreenKt.ValtaNexSetupIntroScreen(this.$addReading, this.$editMeter, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
