/*
 * Captures the arguments of one TextKt.HtmlText_V_9fs2A call so that Compose can rerun it by
 * invoking this object with a Composer. The captured values are the text, line limit, font size,
 * modifier, link callback and packed color, and each invoke returns Unit.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HtmlTextLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    /**
     * Color kept as a raw long, the packed form that Compose Color values take.
     */
    public final long $color;
    public final float $fontSize;
    public final Function1 $onLinkClick;
    public final int $maxLines;
    public final String $text;
    public final Modifier $modifier;

    public HtmlTextLambda(String text, int maxLines, float fontSize, Modifier modifier, Function1 onLinkClick, long color, int changed, int defaults) {
        this.$text = text;
        this.$maxLines = maxLines;
        this.$fontSize = fontSize;
        this.$modifier = modifier;
        this.$onLinkClick = onLinkClick;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The lowest bit is set and updateChangedFlags applied on each invoke. The stored mask is
        // final and never altered, so every replay starts from the same value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TextKt.HtmlText_V_9fs2A(this.$text, this.$maxLines, this.$fontSize, this.$modifier, this.$onLinkClick, this.$color, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
