/*
 * Acts as a plain () -> Unit tap handler for the price screen. When uiState is Ready, it calls the
 * tap callback that matches the Ready subtype with null, then launches a pager animation on scope.
 * Kind 0 animates to the ready index, and every other kind animates to the target index. For a
 * state that is not Ready, nothing happens.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.velvonex.feature.price.model.Co2Day
import com.norriria.watts.velvonex.feature.price.model.Co2Month
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceMonth
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UiStateActionDispatcher(
    private val uiState: PriceScreenUiState,
    private val onDayTapped: (LocalDate?) -> Unit,
    private val onMonthTapped: (YearMonth?) -> Unit,
    private val onCo2MonthTapped: (YearMonth?) -> Unit,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val loading = PriceScreenUiState.Loading
                if (uiState is PriceScreenUiState.Ready) {
                    val ready = uiState as PriceScreenUiState.Ready
                    // Typed as (Nothing?) -> Unit so that callbacks taking LocalDate? and
                    // YearMonth? fit one variable; the trade-off is that only null can be passed.
                    // Co2Day and PriceDay share onDayTapped.
                    val clickHandler: (Nothing?) -> Unit = when (ready) {
                        is Co2Day,
                        is PriceDay -> onDayTapped
                        is PriceMonth -> onMonthTapped
                        is Co2Month -> onCo2MonthTapped
                    }
                    clickHandler(null)
                    val pagerAnimate: suspend CoroutineScope.() -> Unit = { PagerAnimateToReadyIndexEffect(pagerState, ready) }
                    // launch returns at once, so the callback has already run and invoke returns
                    // before the pager finishes moving.
                    scope.launch(block = pagerAnimate)
                }
            }

            else -> {
                val loading = PriceScreenUiState.Loading
                if (uiState is PriceScreenUiState.Ready) {
                    val ready = uiState as PriceScreenUiState.Ready
                    val clickHandler: (Nothing?) -> Unit = when (ready) {
                        is Co2Day,
                        is PriceDay -> onDayTapped
                        is PriceMonth -> onMonthTapped
                        is Co2Month -> onCo2MonthTapped
                    }
                    clickHandler(null)
                    // Same steps as kind 0, except for the effect that picks the pager page.
                    val pagerAnimate: suspend CoroutineScope.() -> Unit = { PagerAnimateToTargetIndexEffect(pagerState, ready) }
                    scope.launch(block = pagerAnimate)
                }
            }
        }
    }
}
