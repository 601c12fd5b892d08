/*
 * Replays a day bubble call. The constructor keeps a DayOfWeek, its ConsumptionStatus and one
 * change mask. invoke passes these, together with the given Composer, to one of two
 * PerformanceTileKt bubbles. No default mask is stored, because both targets take only the change
 * flags after the Composer.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionStatus;
import com.norriria.watts.velvonex.feature.insight.components.PerformanceTileKt;

import java.time.DayOfWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for the day bubbles:
// 0 - TodayBubble, otherwise DayBubble
public final class DayStatusLambda implements Function2 {
    public final int variant;
    public final DayOfWeek week;
    public final ConsumptionStatus status;
    /**
     * This is the only mask stored. Each invoke ORs bit 0 into it, so a stored 2 reaches the
     * bubble as updateChangedFlags(3). The field itself is never changed.
     */
    public final int flags;

    public DayStatusLambda(DayOfWeek week,
                           ConsumptionStatus status,
                           int flags,
                           int variant) {
        this.variant = variant;
        this.week = week;
        this.status = status;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Any value other than 0, including a negative one, draws DayBubble.
        switch (this.variant) {
            case 0:
                PerformanceTileKt.TodayBubble(this.week, this.status, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                PerformanceTileKt.DayBubble(this.week, this.status, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
