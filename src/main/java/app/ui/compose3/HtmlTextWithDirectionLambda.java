/*
 * Replays one call to TextKt.HtmlText_fgkBV24 with the stored text, modifier, alignment code,
 * layout direction and packed color whenever Compose invokes this object with a Composer,
 * returning Unit.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import com.norriria.watts.core.ui.components.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HtmlTextWithDirectionLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final LayoutDirection $layoutDirection;
    public final String $text;
    /**
     * Alignment is kept as a plain int and handed on as-is; no range is checked here.
     */
    public final int $textAlignment;
    public final Modifier $modifier;


    public HtmlTextWithDirectionLambda(String text, Modifier modifier, int textAlignment, LayoutDirection layoutDirection, long color, int changed, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$textAlignment = textAlignment;
        this.$layoutDirection = layoutDirection;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming Integer is ignored. The mask sent on is the stored one with bit 0 set and
        // adjusted by updateChangedFlags, and it goes alongside the defaults mask exactly as
        // captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TextKt.HtmlText_fgkBV24(this.$text, this.$modifier, this.$textAlignment, this.$layoutDirection, this.$color, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
