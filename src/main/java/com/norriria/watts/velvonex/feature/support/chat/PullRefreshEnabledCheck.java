/*
 * Returns true while refreshing, or when pulling is enabled and the pull state reports a distance
 * fraction above zero, and false otherwise.
 */
package com.norriria.watts.velvonex.feature.support.chat;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;

import kotlin.jvm.functions.Function0;

public final class PullRefreshEnabledCheck implements Function0 {

    public final boolean refreshing;
    public final boolean pullEnabled;
    public final PullToRefreshState pullToRefreshState;

    public PullRefreshEnabledCheck(boolean refreshing, boolean pullEnabled, PullToRefreshState pullToRefreshState) {
        this.refreshing = refreshing;
        this.pullEnabled = pullEnabled;
        this.pullToRefreshState = pullToRefreshState;
    }

    @Override
    public final Object invoke() {
        float padding = SupportChartScreenKt.DefaultPadding;

        // The fraction is read live on each call, but both flags are fixed at construction. With
        // refreshing false and pullEnabled true, a fraction of 0.3 gives true and exactly 0 gives
        // false.
        if (this.refreshing || (this.pullEnabled && this.pullToRefreshState.getDistanceFraction() > 0.0f)) {
            return true;
        } else {
            return false;
        }
    }
}
