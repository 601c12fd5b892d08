/*
 * Restart lambda for one of three composables that each take an ImmutableList and a Modifier:
 * variant 0 calls WelmeRenConsumptionChart, variant 1 calls PulseTile and any other variant calls
 * ExchangeTile. Each invocation with a Composer replays the captured list, modifier, changed mask
 * and default mask.
 */
package app.ui.tiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.chart.WelmeRenConsumptionChartKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.PulseTileKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.ExchangeTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class ChartOrTileContent implements Function2 {
    public final int variant;
    public final int changed;
    public final int defaultMask;
    public final Modifier modifier;
    public final ImmutableList items;

    /**
     * Fixes the variant to 1, so instances built here always replay PulseTile.
     */
    public ChartOrTileContent(int changed, int defaultMask, Modifier modifier, ImmutableList items) {
        this.variant = 1;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.modifier = modifier;
        this.items = items;
    }

    /**
     * The changed argument is discarded in every branch. PulseTile takes the modifier before the
     * list while the other two take the list first, so the argument order in each call matters.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                WelmeRenConsumptionChartKt.WelmeRenConsumptionChart(this.items, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PulseTileKt.PulseTile(this.modifier, this.items, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ExchangeTileKt.ExchangeTile(this.items, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the variant explicitly: 0 sends the call to WelmeRenConsumptionChart, and 2 or any
     * other value except 1 sends it to ExchangeTile.
     */
    public ChartOrTileContent(ImmutableList items, Modifier modifier, int changed, int defaultMask, int variant) {
        this.variant = variant;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
}
