/*
 * Replays one of two composable calls that take the same shape: text, modifier, packed color,
 * changed mask and defaults mask. The variant fixed at construction chooses between them: 0 calls
 * TextKt.HtmlText_FNF3uiM, and every other value calls
 * DataNotAvailableKt.DataNotAvailable_FNF3uiM. Both branches cast the first argument to Composer,
 * ignore the second, and return Unit.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.TextKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.DataNotAvailableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextOrDataNotAvailableLambda implements Function2 {

    /**
     * Declared first but taken as the last constructor argument, so callers pass it sixth, after
     * both masks.
     */
    public final int $variant;
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final String $text;
    public final Modifier $modifier;

    public TextOrDataNotAvailableLambda(String text, Modifier modifier, long color, int changed, int defaults, int variant) {
        this.$variant = variant;
        this.$$changed = changed;
        this.$$default = defaults;
        this.$color = color;
        this.$text = text;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                String text = this.$text;
                Modifier modifier = this.$modifier;
                // Both branches handle the masks the same way: bit 0 is set and updateChangedFlags
                // applied, while the defaults mask goes through as captured.
                TextKt.HtmlText_FNF3uiM(text, modifier, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                String text = this.$text;
                Modifier modifier = this.$modifier;
                DataNotAvailableKt.DataNotAvailable_FNF3uiM(text, modifier, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
