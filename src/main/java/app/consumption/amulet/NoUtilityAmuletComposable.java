/*
 * Replays one NoUtilityAmulet call with a captured utility type, text and modifier whenever the
 * runtime invokes it with a Composer. The changed mask gets bit 0 set, and the defaults mask is
 * forwarded unchanged.
 */
package app.consumption.amulet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.NoUtilityAmuletKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoUtilityAmuletComposable implements Function2 {
    public final int changed;
    public final int defaults;
    public final String text;
    public final int utilityType;

    /**
     * The constructor order (utilityType, changed, defaults, modifier, text) differs from the call
     * order (utilityType, text, modifier, masks), so callers must follow the constructor's order.
     */
    public NoUtilityAmuletComposable(int utilityType, int changed, int defaults, Modifier modifier, String text) {
        this.utilityType = utilityType;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Declared after the constructor, but as a final field it is still assigned there like the
     * others.
     */
    public final Modifier modifier;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        NoUtilityAmuletKt.NoUtilityAmulet(this.utilityType, this.text, this.modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
