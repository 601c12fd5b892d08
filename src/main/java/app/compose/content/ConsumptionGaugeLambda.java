/*
 * Captures every argument of one ConsumptionGauge_T042LqI call so Compose can run that call again.
 * The runtime invokes this object with a Composer and an Integer, and invoke forwards the stored
 * values together with that Composer. All fields are final and set once in the constructor, so
 * each restart sees the same inputs.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption;
import com.norriria.watts.velvonex.feature.consumption.ui.ConsumptionGaugeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Delegating Lambda for ConsumptionGauge.
 */
public final class ConsumptionGaugeLambda implements Function2 {
    public final Consumption consumption;
    public final double value;
    public final long timeMillis;
    public final float scale;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ConsumptionGaugeLambda(Consumption consumption, double value, long timeMillis, float scale, Modifier modifier, int changedFlags, int defaultFlags) {
        this.consumption = consumption;
        this.value = value;
        this.timeMillis = timeMillis;
        this.scale = scale;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        ((Integer) changed).intValue();
        // The Integer passed in is unboxed and dropped. The stored changedFlags, with the lowest
        // bit set by the OR, go through updateChangedFlags, and defaultFlags passes unchanged.
        ConsumptionGaugeKt.ConsumptionGauge_T042LqI(consumption, value, timeMillis, scale, modifier, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
