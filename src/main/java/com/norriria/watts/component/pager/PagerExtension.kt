package com.norriria.watts.component.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * Links this [PagerState] with [otherPagerState] so that the pager that is not being scrolled
 * follows the page of the other one.
 *
 * @param otherPagerState the [PagerState] linked with [this]
 * @return [otherPagerState]
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
public fun PagerState.follow(otherPagerState: PagerState): PagerState {
    val followTarget by
    remember {
        // While the other pager is scrolling, this pager moves to its page. Otherwise the other
        // pager moves to this one's page.
        derivedStateOf {
            if (otherPagerState.isScrollInProgress) {
                Pair(this, otherPagerState.currentPage)
            } else {
                Pair(otherPagerState, currentPage)
            }
        }
    }

    // Keyed on the pair, so a new target cancels the running animation and starts a new one.
    LaunchedEffect(followTarget) {
        val (targetState, targetPage) = followTarget
        targetState.animateScrollToPage(targetPage)
    }

    return otherPagerState
}

/**
 * Animate scrolls to the next page until it reaches the last page and does nothing when called from
 * the last page.
 */
@OptIn(ExperimentalPagerApi::class)
public suspend fun PagerState.scrollToNext(): Unit =
    animateScrollToPage(currentPage.plus(1).coerceAtMost(pageCount.minus(1)))
