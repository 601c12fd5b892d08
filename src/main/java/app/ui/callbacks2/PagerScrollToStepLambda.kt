package app.ui.callbacks2

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateNotificationTriggerWaterStep
import kotlinx.coroutines.CoroutineScope

/**
 * Animates [pagerState] to the page given by the order of [step].
 */
class PagerScrollToStepLambda(
    val pagerState: PagerState,
    val step: CreateNotificationTriggerWaterStep,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The step's order is used as the page index, so steps must be ordered to match their
        // pager pages.
        pagerState.animateScrollToPage(step.order)
    }
}
