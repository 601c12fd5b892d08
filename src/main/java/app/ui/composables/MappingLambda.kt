/*
 * Implements a single-argument function whose behaviour is fixed by the constructor index: each
 * branch casts the argument to one expected type and returns a field, a derived number, an
 * animation transition or Unit. The cast uses `as`, so a caller must pass the type its index
 * expects, or a ClassCastException is thrown. Index 23 builds an enter/exit transition and creates
 * instances 21 and 22 as its offset functions, so those three branches depend on each other.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.fadeOut
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DayPricePoint
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateNotificationTriggerStatusChangeStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateNotificationTriggerThresholdExceededStep
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

// Shared one-argument lambda; [index] selects which mapping or callback it performs.
@OptIn(ExperimentalComposeUiApi::class)
class MappingLambda(val index: Int) : Function1<Any?, Any?> {
    /**
     * Branches whose let body is empty return Unit, so callers of those indices get no value back.
     */
    override fun invoke(obj: Any?): Any? {
        return when (index) {
            0 -> (obj as ChartDataItem.Hour).time
            1 -> (obj as ChartDataItem.Hour).value
            2 -> (obj as ChartDataItem.Hour).let { item -> }
            3 -> ( obj as DayPricePoint).period.start
            4 -> (obj as DayPricePoint).price
            5 -> (obj as DayPricePoint).let { item -> }
            6 -> (obj as Location).let { item ->  }
            7 -> (obj as ActionConfig<*>).let { config ->  }
            // `as?` yields null instead of throwing when the element is not a dispatcher, for
            // example a Job element.
            8 -> (obj as CoroutineContext.Element) as? CoroutineDispatcher
            9 -> (obj as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
            10 -> (obj as String).let { item -> }
            11 -> (obj as WifiNetwork).let { item -> }
            12 -> (obj as WifiNetwork).let { item -> }
            13 -> (obj as DevicePricePlanType).let { item -> }
            14 -> (obj as SemanticsPropertyReceiver).let {
                // The assignment sets the flag that exposes test tags as resource ids for UI
                // automation, and the branch itself returns Unit.
                receiver -> receiver.testTagsAsResourceId = true
            }
            15 -> (obj as SemanticsPropertyReceiver).let {
                receiver -> receiver.testTagsAsResourceId = true
            }
            16 -> (obj as CreateNotificationTriggerStatusChangeStep).let { item -> }
            17 -> (obj as Location).let { item -> }
            18 -> (obj as Device).let { item -> }
            19 -> (obj as ActionConfig<*>).let { item ->  }
            // Returns the Int unchanged, the same result as the else branch.
            20 -> (obj as Int).let { offset -> offset }
            // Integer division truncates, so a 300 px height gives 100 and the entering content
            // starts one third of its height below.
            21 -> (obj as Int) / 3
            // Negation is applied before the division, so 300 gives -60 and the exiting content
            // moves up by one fifth of its height.
            22 -> -(obj as Int) / 5
            // The scope is not read. Casting the instances to (Int) -> Int succeeds at runtime
            // because function types share the erased Function1 interface. All four parts use the
            // same 300 ms tween, so they run in step.
            23 -> (obj as AnimatedContentTransitionScope<*>).let { scope ->
                (slideInVertically(animationSpec = tween(300), initialOffsetY = MappingLambda(21) as (Int) -> Int) +
                    fadeIn(animationSpec = tween(300)))
                    .togetherWith(
                        slideOutVertically(animationSpec = tween(300), targetOffsetY = MappingLambda(22) as (Int) -> Int) +
                            fadeOut(animationSpec = tween(300))
                    )
            }
            24 -> (obj as CreateNotificationTriggerThresholdExceededStep).let { it ->
            }
            25 -> (obj as Location).let { obj ->
            }
            26 -> (obj as Device).let { obj ->
            }
            27 -> (obj as String).let { deviceId ->
            }
            28 -> (obj as ActionConfig<*>).let { config ->
            }
            else -> (obj as Int).let { value -> value }
        }
    }
}
