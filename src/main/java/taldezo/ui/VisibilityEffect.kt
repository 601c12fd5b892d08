package taldezo.ui

import androidx.compose.animation.core.MutableTransitionState
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUI
import kotlinx.collections.immutable.ImmutableList

// Keeps the pager visibility in sync with whether any messages are available.
class VisibilityEffect(
    private val transitionState: MutableTransitionState<Boolean>,
    private val items: ImmutableList<InAppMessageUI>,
) {
    suspend operator fun invoke() {
        // An empty list sets the target to false, which hides the pager. Any message makes it
        // visible.
        transitionState.targetState = items.isNotEmpty()
    }
}
