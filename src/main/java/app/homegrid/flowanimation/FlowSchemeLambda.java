/*
 * Holds the arguments of one PowerFlowAnimation call, the animation FlowAnimationLambda composes
 * for each direction, so that invoke can rerun it with the Composer it receives.
 */
package app.homegrid.flowanimation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowSchemeLambda implements Function2 {
    public final Modifier modifier;
    public final boolean isActive;
    public final boolean isReversed;
    public final boolean isVertical;
    public final float maxDimension;
    public final int changed;

    public FlowSchemeLambda(final Modifier modifier, final boolean isActive, final boolean isReversed, final boolean isVertical, final float maxDimension, final int changed) {
        this.modifier = modifier;
        this.isActive = isActive;
        this.isReversed = isReversed;
        this.isVertical = isVertical;
        this.maxDimension = maxDimension;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // OR-ing 1 into the saved mask forces the animation to run rather than skip; the second
        // argument is unused.
        MeasuredUnitFlowSchemeKt.PowerFlowAnimation(this.modifier, this.isActive, this.isReversed, this.isVertical, this.maxDimension, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
