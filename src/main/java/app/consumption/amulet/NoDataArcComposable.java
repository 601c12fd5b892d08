/*
 * Replays one NoDataArc call from seven captured drawing values whenever the runtime invokes it
 * with a Composer. Every call forwards the same values, so each restart reproduces the same arc.
 * Only the changed mask is adjusted: bit 0 is set before updateChangedFlags, and the defaults mask
 * passes as is.
 */
package app.consumption.amulet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.NoDataArcKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoDataArcComposable implements Function2 {
    public final int changed;
    public final int defaults;
    public final long arcColor;
    public final Modifier modifier;
    public final float sizeFactor;
    /**
     * Held as a long, and forwarded as the third argument right after arcColor.
     */
    public final long startAngleDegrees;
    public final float strokeWidth;
    public final float sweepAngleDegrees;
    public final float trackAlphaFactor;

    public NoDataArcComposable(Modifier modifier, long arcColor, long startAngleDegrees, float sweepAngleDegrees, float strokeWidth, float trackAlphaFactor, float sizeFactor, int changed, int defaults) {
        this.modifier = modifier;
        this.arcColor = arcColor;
        this.startAngleDegrees = startAngleDegrees;
        this.sweepAngleDegrees = sweepAngleDegrees;
        this.strokeWidth = strokeWidth;
        this.trackAlphaFactor = trackAlphaFactor;
        this.sizeFactor = sizeFactor;
        this.changed = changed;
        // The constructor keeps the target's parameter order exactly, apart from the Composer, so
        // callers can pass values positionally.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Cast once and reused in the forwarded call below.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Reading this static field makes sure NoDataArcKt is initialized before the call.
        int classInitMarker = NoDataArcKt.classInitMarker;
        // Arguments go out as two longs followed by four floats. Swapping floats of the same type,
        // such as strokeWidth and sizeFactor, would still compile.
        NoDataArcKt.NoDataArc_j4UnuUM(this.modifier, this.arcColor, this.startAngleDegrees, this.sweepAngleDegrees, this.strokeWidth, this.trackAlphaFactor, this.sizeFactor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
