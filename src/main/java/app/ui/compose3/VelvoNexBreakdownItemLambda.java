/*
 * Keeps nine arguments and two masks of one breakdown item call, VelvoNexBreakdownItem_dNgdfXs.
 * The arguments are index, title, subtitle, amount, modifier, two packed colors, value text and
 * unit. The call is rerun when Compose invokes this object with a Composer, and invoke returns
 * Unit.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.VelvoNexBreakdownItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VelvoNexBreakdownItemLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final float $amount;
    public final Modifier $modifier;
    public final String $subtitle;
    /**
     * A boxed Integer, so it can be null; it is handed on without unboxing.
     */
    public final Integer $index;
    public final long $primaryColor;
    public final long $secondaryColor;
    public final String $title;
    public final String $unit;
    public final String $valueText;

    public VelvoNexBreakdownItemLambda(Integer index, String title, String subtitle, float amount, Modifier modifier, long primaryColor, long secondaryColor, String valueText, String unit, int changed, int defaults) {
        this.$index = index;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$amount = amount;
        this.$modifier = modifier;
        this.$primaryColor = primaryColor;
        this.$secondaryColor = secondaryColor;
        this.$valueText = valueText;
        this.$unit = unit;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Arguments go in constructor order, followed by the Composer, the changed mask with bit 0
        // forced and adjusted by updateChangedFlags, and the untouched defaults mask.
        VelvoNexBreakdownItemKt.VelvoNexBreakdownItem_dNgdfXs(this.$index, this.$title, this.$subtitle, this.$amount, this.$modifier, this.$primaryColor, this.$secondaryColor, this.$valueText, this.$unit, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
