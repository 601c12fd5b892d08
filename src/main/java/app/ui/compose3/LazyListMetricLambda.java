/*
 * Reads one number from a LazyListState's current layout info each time it is invoked. Variant 0
 * yields the viewport width and any other variant the total item count, both boxed as Integer.
 */
package app.ui.compose3;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class LazyListMetricLambda implements Function0 {
    public final int $variant;
    public final LazyListState $listState;

    public LazyListMetricLambda(LazyListState listState, int variant) {
        this.$variant = variant;
        this.$listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // viewport width is packed in the upper 32 bits
                return Integer.valueOf((int) (this.$listState.getLayoutInfo().getViewportSize_YbymL2g() >> 32));
            default:
                // Reached for every variant other than 0, not just 1.
                return Integer.valueOf(this.$listState.getLayoutInfo().getTotalItemsCount());
        }
    }
}
