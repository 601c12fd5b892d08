/*
 * Moves an in-app message pager on after a message is handled. When there is another page to go
 * to, it animates there and then reports the message as consumed. Otherwise it calls the pager
 * helper with the visibility state and the message, and turns the transition target off.
 */
package taldezo.ui

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerKt

suspend fun InAppMessageAutoAdvance(
  pagerState: PagerState,
  onMessageConsumed: (InAppMessage) -> Unit,
  message: InAppMessage,
  transitionState: MutableTransitionState<Boolean>,
  visibleState: MutableState<Boolean>,
) {
  // Move to the next page, or back one page when on the last of several pages
  val nextPage = when {
    (pagerState.currentPage + 1 < pagerState.pageCount) -> pagerState.currentPage + 1
    (pagerState.currentPage + 1 == pagerState.pageCount) && (pagerState.pageCount > 1) -> pagerState.currentPage - 1
    else -> null
  }
  // With 3 pages, page 0 goes to 1 and page 2 goes back to 1; with one page, nextPage is null.
  if (nextPage != null) {
    pagerState.animateScrollToPage(nextPage)
    // The message is reported only after the scroll animation has finished.
    onMessageConsumed(message)
    return
  }
  TaldeZoInPagerKt.`_access$TaldeZoInPager$lambda$9`(visibleState, message)
  // A false target makes any animation watching this state transition to hidden.
  transitionState.targetState = false
}
