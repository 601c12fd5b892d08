package app.homegrid.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

import collectors.DashboardFragmentCollector

import com.norriria.watts.velvonex.feature.history.electricity.PagerPageProvider

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Observes [pagerState], skips the first emission and forwards every
 * subsequent distinct value to [onPageChanged].
 */
internal suspend fun syncPagerPage(pagerState: PagerState, onPageChanged: (Int) -> Unit) {
    // drop(1) skips the value snapshotFlow emits on collection, so only later changes reach the
    // callback.
    snapshotFlow(PagerPageProvider(pagerState, 1))
        .drop(1)
        .distinctUntilChanged()
        .collect(DashboardFragmentCollector(onPageChanged, 20))
}
