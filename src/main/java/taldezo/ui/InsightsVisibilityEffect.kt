package taldezo.ui

import androidx.compose.animation.core.MutableTransitionState
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUIInsights
import kotlinx.collections.immutable.ImmutableList

// Keeps the insights pager visibility in sync with whether any insights are available.
class InsightsVisibilityEffect(
    private val transitionState: MutableTransitionState<Boolean>,
    private val items: ImmutableList<InAppMessageUIInsights>,
) {
    suspend operator fun invoke() {
        // An empty list sets the target to false, which hides the pager. Any item makes it
        // visible.
        transitionState.targetState = items.isNotEmpty()
    }
}
