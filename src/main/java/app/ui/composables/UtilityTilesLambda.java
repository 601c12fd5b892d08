/*
 * Replays one of two composables that take a single int value, chosen by kind. invoke ignores the
 * runtime's int and passes the captured value with forced change flags.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.velvonex.feature.insight.components.NoUtilityTilesKt;
import com.norriria.watts.velvonex.feature.insight.components.PerformanceTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UtilityTilesLambda implements Function2 {
    public final int kind;
    /**
     * The single int argument given to whichever tile composable kind selects.
     */
    public final int value;
    public final int changed;

    public UtilityTilesLambda(int value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changed = this.changed;
        int value = this.value;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 replays NoUtilityTiles; any other kind replays PerformanceTileHeader. Both get
        // the forced bit set on the captured flags.
        switch (kind) {
            case 0:
                NoUtilityTilesKt.NoUtilityTiles(value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                {
                    PerformanceTileKt.PerformanceTileHeader(value, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
