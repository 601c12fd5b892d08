/*
 * Stores the arguments of a PerformanceTileContent call: an index, a kotlin Pair, a modifier, a
 * date and two flag masks. Whenever invoke runs with a Composer, it replays them in that order.
 * The Integer second argument is ignored and Unit is returned.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.PerformanceTileKt;

import java.time.LocalDate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerformanceTileContentLambda implements Function2 {
    public final int index;
    /**
     * This is a raw Pair. Nothing in this class inspects or checks its elements, so whatever the
     * creator passed reaches PerformanceTileContent unchanged.
     */
    public final Pair pair;
    public final Modifier modifier;
    public final LocalDate date;
    public final int changedFlags;
    public final int defaultFlags;

    public PerformanceTileContentLambda(int index,
                                         Pair pair,
                                         Modifier modifier,
                                         LocalDate date,
                                         int changedFlags,
                                         int defaultFlags) {
        this.index = index;
        this.pair = pair;
        this.modifier = modifier;
        this.date = date;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 of changedFlags is set before updateChangedFlags runs, so a stored 4 becomes 5.
        // defaultFlags is forwarded unchanged as the final argument.
        PerformanceTileKt.PerformanceTileContent(this.index, this.pair, this.modifier,
                this.date, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
