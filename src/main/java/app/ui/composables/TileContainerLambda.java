/*
 * Captures a tile container call, namely a modifier, an enabled flag, a click handler, a
 * three-argument content lambda and two masks. invoke reissues that call with the Composer it
 * receives. The two targets, in PerformanceTileKt and ExpectedTileKt, take the same parameter
 * list, so the switch changes only which container is called. The content lambda is stored and
 * forwarded; it is not run here.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.PerformanceTileKt;
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda for PerformanceTileContainer (variant 0) or ExpectedTileContainer (otherwise)
public final class TileContainerLambda implements Function2 {
    public final int variant;

    public final Modifier modifier;
    /**
     * A primitive boolean, so unlike the object fields it cannot be null.
     */
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * A Function3 content slot, handed to the container as stored and never called by this class.
     */
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;

    public TileContainerLambda(Modifier modifier,
                                boolean enabled,
                                Function0 onClick,
                                Function3 content,
                                int changedFlags,
                                int defaultFlags,
                                int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Shared by both branches. Bit 0 of the stored mask is forced on, so a stored 0 reaches
        // the container as updateChangedFlags(1).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.variant) {
            case 0:
                PerformanceTileKt.PerformanceTileContainer(this.modifier, this.enabled,
                        this.onClick, this.content, composer, updateChangedFlags, this.defaultFlags);
                break;
            default:
                ExpectedTileKt.ExpectedTileContainer(this.modifier, this.enabled,
                        this.onClick, this.content, composer, updateChangedFlags, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
