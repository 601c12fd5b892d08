/*
 * Renders a performance tile inside a column and animates between the states of a Result that
 * carries a day-status count and a list of per-day statuses. Only the success state draws tile
 * content. The error and loading states draw nothing but still keep the minimum height. The
 * transition spec comes from DurationTransitionLambda, built from selectedDays and 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.insight.components.DayStatus
import com.norriria.watts.velvonex.feature.insight.components.DayStatusCount
import com.norriria.watts.velvonex.feature.insight.components.PerformanceTileContent
import com.norriria.watts.velvonex.feature.insight.components.TileWidth
import insight.screen.DurationTransitionLambda
import java.time.LocalDate

@Composable
fun ColumnScope.PerformanceTileContainerContent(
    status: Result<Pair<DayStatusCount, List<DayStatus>>>,
    selectedDays: Int,
    tileStyle: Int,
    date: LocalDate,
) {
    // Remembered with selectedDays as the key, so the spec is rebuilt only when the day count
    // changes. Other recompositions reuse the same instance.
    val animatedContentTransitionSpec = remember(selectedDays) { DurationTransitionLambda(selectedDays, 3) }
    // heightIn keeps the area at least TileWidth tall, so an empty error or loading state does not
    // collapse the layout during or after the animation.
    AnimatedContent(
        targetState = status,
        modifier = Modifier.heightIn(min = TileWidth),
        transitionSpec = animatedContentTransitionSpec,
        label = "Performance Tile Animated Content"
    ) { daysStatus ->
        when (daysStatus) {
            is Result.Success -> PerformanceTileContent(
                    tileStyle,
                    daysStatus.value,
                    date = date
            )
            is Result.Error -> {}
            is Result.Loading -> {}
        }
    }
}
