package taldezo.ui

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.updateInsightsPagerState

// Moves the pager to the next page (or the previous one when on the last page) and then
// reports the message; when there is no other page, updates the state and hides the pager.
class AdvancePagerEffect(
    private val pagerState: PagerState,
    private val onPageReached: (InAppMessage) -> Unit,
    private val message: InAppMessage,
    private val transitionState: MutableTransitionState<Boolean>,
    private val expandedState: MutableState<InAppMessage?>,
) {
    suspend operator fun invoke() {
        val current = pagerState.currentPage
        // With 3 pages, page 1 goes to 2 and the last page 2 goes to 1. With 1 or 0 pages the
        // result is null.
        val nextPage = when {
            current + 1 < pagerState.pageCount -> current + 1
            current + 1 == pagerState.pageCount && pagerState.pageCount > 1 -> current - 1
            // No other page to move to.
            else -> null
        }
        if (nextPage == null) {
            // The state is updated before the pager is hidden.
            updateInsightsPagerState(expandedState, message)
            transitionState.targetState = false
        } else {
            // onPageReached runs only after the scroll animation completes. If the coroutine is
            // cancelled mid-scroll, it is skipped.
            pagerState.animateScrollToPage(nextPage)
            onPageReached(message)
        }
    }
}
