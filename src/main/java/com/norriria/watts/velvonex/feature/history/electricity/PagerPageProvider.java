/*
 * Wraps a PagerState as a no-argument function that reads the pager's position each time it is
 * invoked; caseIndex, fixed at construction, decides which form of the position comes back.
 */
package com.norriria.watts.velvonex.feature.history.electricity;

import androidx.compose.foundation.pager.PagerState;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public final class PagerPageProvider implements Function0 {
    /**
     * Only 0 selects the pair of page and offset, and any other value takes the default branch.
     * For example, on page 2 with offset fraction 0.25, case 0 gives (2, 0.25f) and any other
     * index gives 2.
     */
    public final int caseIndex;
    public final PagerState pagerState;

    /**
     * The parameter order is state first and case index second, the reverse of the field order.
     */
    public PagerPageProvider(PagerState pagerState, int i) {
        this.caseIndex = i;
        this.pagerState = pagerState;
    }

    // Case 0 yields the current page with its offset fraction; otherwise only the current page.
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                PagerState pagerState = this.pagerState;
                return TuplesKt.to(Integer.valueOf(pagerState.getCurrentPage()), Float.valueOf(pagerState.getCurrentPageOffsetFraction()));
            default:
                return Integer.valueOf(this.pagerState.getCurrentPage());
        }
    }
}
