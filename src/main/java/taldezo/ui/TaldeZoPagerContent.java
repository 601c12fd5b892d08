/*
 * Two-argument function taking a Composer and an Integer that draws the pager indicators again
 * inside the captured ColumnScope for the captured message list and pager state. $$default picks
 * the implementation: the insights pager's PagerIndicators or the plain pager's pagerIndicators.
 * The captured changed flags reach the callee with their lowest bit forced on, through
 * updateChangedFlags. Unlike the sibling functions, it casts both arguments once before branching.
 */
package taldezo.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerInsightsKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class TaldeZoPagerContent implements Function2 {
    public final int $$default;
    /**
     * The ColumnScope receiver, passed back as the first argument so the indicators lay out in the
     * same column.
     */
    public final ColumnScope $this_PagerIndicators;
    public final ImmutableList $messages;
    public final PagerState $pagerState;
    /**
     * Forwarded as $$changedFlags | 1, so 8 becomes 9 and an odd value is unchanged.
     */
    public final int $$changedFlags;

    public TaldeZoPagerContent(ColumnScope columnScope, ImmutableList immutableList, PagerState pagerState, int i, int i2) {
        this.$$default = i2;
        this.$this_PagerIndicators = columnScope;
        this.$messages = immutableList;
        this.$pagerState = pagerState;
        this.$$changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so a wrong argument type fails the same way whichever
        // branch is selected.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 0 selects the insights variant, anything else the plain pager
        switch (this.$$default) {
            case 0:
                ColumnScope columnScope = this.$this_PagerIndicators;
                // The message list and pager state go through as captured; the callee reads the
                // current page from the same PagerState the caller holds.
                TaldeZoInPagerInsightsKt.PagerIndicators(columnScope, this.$messages, this.$pagerState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope2 = this.$this_PagerIndicators;
                TaldeZoInPagerKt.pagerIndicators(columnScope2, this.$messages, this.$pagerState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
