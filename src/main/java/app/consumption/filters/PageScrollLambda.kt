/*
 * Turns a page index into an animated pager scroll launched in the given scope, so callers need
 * not suspend.
 */
package app.consumption.filters

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun PageScrollLambda(
    coroutineScope: CoroutineScope,
    pagerState: PagerState
): (Int) -> Unit = { page ->
    coroutineScope.launch {
        pagerState.animateScrollToPage(page)
    }
}
