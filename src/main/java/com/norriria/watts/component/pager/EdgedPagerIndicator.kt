/*
 * Hosts a view-based dot indicator inside Compose: the current page is exposed as a flow, and the
 * view gets that flow, a resolved color and a launcher that runs its coroutines in the
 * composition's scope.
 */
package com.norriria.watts.component.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
public fun EdgedPagerIndicator(
    pagerState: PagerState,
    visibleDotCount: Int = 7,
) {
    EdgedPagerIndicatorView(
        pagerState = pagerState,
        visibleDotCount = visibleDotCount,
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
public fun EdgedPagerIndicatorView(
    pagerState: PagerState,
    visibleDotCount: Int
) {
    val coroutineScope = rememberCoroutineScope()

    // Lets the indicator view run its work in the composition's coroutine scope
    val launchInScope = { block: suspend CoroutineScope.() -> Unit ->
        coroutineScope.launch(block = block)
        Unit
    }

    // snapshotFlow re-reads currentPage whenever it changes and emits only values that differ from
    // the previous one.
    val currentPositionFlow: Flow<Int> = snapshotFlow {
        pagerState.currentPage
    }
    val localContext = LocalContext.current
    val indicatorColor =
        ResourcesCompat.getColor(
            localContext.resources,
            2131099824, null
        )
    // The factory runs only when the view is first created, so later values of these arguments are
    // not passed to the existing view.
    AndroidView(
        factory = { ctx ->
            EdgedPagerIndicator(
                ctx,
                visibleDotCount,
                indicatorColor,
                currentPositionFlow,
                launchInScope
            )
        }
    )
}
