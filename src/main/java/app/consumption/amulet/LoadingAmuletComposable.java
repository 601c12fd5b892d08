/*
 * Replays one LoadingAmulet call with a captured size, modifier and color whenever the runtime
 * invokes it with a Composer. The changed mask gets bit 0 set, and the defaults mask is forwarded
 * unchanged.
 */
package app.consumption.amulet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.LoadingAmuletKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingAmuletComposable implements Function2 {
    public final int changed;
    public final int defaults;
    /**
     * The color is held as a long and forwarded without conversion.
     */
    public final long color;
    public final Modifier modifier;
    public final float size;

    public LoadingAmuletComposable(float size, Modifier modifier, long color, int changed, int defaults) {
        this.size = size;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The argument order is size, modifier, color; this differs from the constructor's field
        // order only in naming, not in position.
        LoadingAmuletKt.LoadingAmulet_FNF3uiM(this.size, this.modifier, this.color, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
