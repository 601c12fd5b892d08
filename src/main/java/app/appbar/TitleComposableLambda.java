/*
 * Puts one of two title composables behind a single two-argument function. Kind 0 replays
 * LocationTitle and any other kind replays TileValueAndUnit, each with the stored title, subtitle,
 * modifier and flags, and both return Unit.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.appbar.LocationTitleKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.TileValueAndUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleComposableLambda implements Function2 {
    /**
     * Only ever 0 or 1, fixed by whichever constructor is chosen.
     */
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Picked when the Modifier comes second, as in (title, modifier, subtitle, ...); sets kind 0.
     */
    public TitleComposableLambda(String title, Modifier modifier, String subtitle, int changedBits, int defaultBits) {
        this.kind = 0;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Picked when the Modifier comes third, as in (title, subtitle, modifier, ...); sets kind 1.
     * Swapping the argument order at a call site therefore switches the composable without any
     * error.
     */
    public TitleComposableLambda(String title, String subtitle, Modifier modifier, int changedBits, int defaultBits) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches unbox and ignore the caller's changed Integer. They pass the
                // stored changedBits, with its lowest bit set, through updateChangedFlags.
                LocationTitleKt.LocationTitle(this.title, this.modifier, this.subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TileValueAndUnitKt.TileValueAndUnit(this.title, this.subtitle, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return unit;
        }
    }
}
