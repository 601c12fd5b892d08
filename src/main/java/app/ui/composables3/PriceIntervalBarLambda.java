/*
 * Restart callback that re-runs BarWithIndicator with the captured Float value, Modifier and
 * color, setting bit 0 of the saved change flags before updateChangedFlags to force the re-run.
 */
package app.ui.composables3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.history.components.PriceIntervalBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceIntervalBarLambda implements Function2 {
    public final int $changed;
    public final long $errorColor;
    public final Modifier $modifier;
    /**
     * $value is a boxed Float, so it may be null, and it is passed to BarWithIndicator as it is.
     */
    public final Float $value;

    public PriceIntervalBarLambda(Float value, Modifier modifier, long color, int changed) {
        this.$value = value;
        this.$modifier = modifier;
        this.$errorColor = color;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is unboxed only as part of the cast and is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier modifier = this.$modifier;
        long color = this.$errorColor;
        int changed = this.$changed;
        PriceIntervalBarKt.BarWithIndicator(this.$value, modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
