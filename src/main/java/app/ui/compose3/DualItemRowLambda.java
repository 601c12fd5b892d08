/*
 * Holds the two slot lambdas, modifier, spacing and masks of one DualItemSpaceInBetweenRow__jt2gSs
 * call. invoke repeats that call on the Composer it is given, setting the lowest bit of the
 * changed mask first.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.DualItemSpaceInBetweenRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualItemRowLambda implements Function2 {
    /**
     * first and second are composable lambdas; they are passed on as the row's two items and never
     * invoked here.
     */
    public final Function2 first;
    public final Function2 second;
    public final Modifier modifier;
    public final float spacing;
    public final int changed;
    public final int defaultFlags;

    public DualItemRowLambda(Function2 first, Function2 second, Modifier modifier, float spacing, int changed, int defaultFlags) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.spacing = spacing;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        DualItemSpaceInBetweenRowKt.DualItemSpaceInBetweenRow__jt2gSs(this.first, this.second, this.modifier, this.spacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
