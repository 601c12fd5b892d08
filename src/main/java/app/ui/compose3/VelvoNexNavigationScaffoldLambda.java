/*
 * Captures all the arguments of one navigation scaffold call, VelvoNexNavigationScaffold_5Wq9otQ,
 * and replays that call when Compose invokes this object with a Composer. The arguments are the
 * modifier, top bar, content, bottom bar, fab position code, container and content colors, window
 * insets and a content function that takes padding. The replay adds the Composer, a forced and
 * adjusted changed mask and the captured defaults mask, then returns Unit.
 */
package app.ui.compose3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.VelvoNexNavigationScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VelvoNexNavigationScaffoldLambda implements Function2 {
    /**
     * A three-argument function, unlike the Function2 slots; declared first among the fields but
     * passed ninth, right before the Composer.
     */
    public final Function3 $contentWithPadding;
    public final int $$changed;
    public final int $$default;
    public final Function2 $bottomBar;
    public final Function2 $content;
    public final int $fabPosition;
    /**
     * Both colors are packed longs and are passed straight through without conversion.
     */
    public final long $containerColor;
    public final long $contentColor;
    public final Modifier $modifier;
    public final Function2 $topBar;
    public final WindowInsets $windowInsets;

    public VelvoNexNavigationScaffoldLambda(Modifier modifier, Function2 topBar, Function2 content, Function2 bottomBar, int fabPosition, long containerColor, long contentColor, WindowInsets windowInsets, Function3 contentWithPadding, int changed, int defaults) {
        this.$modifier = modifier;
        this.$topBar = topBar;
        this.$content = content;
        this.$bottomBar = bottomBar;
        this.$fabPosition = fabPosition;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$windowInsets = windowInsets;
        this.$contentWithPadding = contentWithPadding;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Recomputed on each invoke from the final stored mask, so repeated replays never
        // accumulate bits; the Integer argument is unboxed and discarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        VelvoNexNavigationScaffoldKt.VelvoNexNavigationScaffold_5Wq9otQ(this.$modifier, this.$topBar, this.$content, this.$bottomBar, this.$fabPosition, this.$containerColor, this.$contentColor, this.$windowInsets, this.$contentWithPadding, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
