/*
 * Lays out the messages in a HorizontalPager driven by the shared pagerState, with page keys from
 * an InAppMessageLookup and page bodies from InsightsPagerContent. All selection, coroutine,
 * transition and dialog state is forwarded unchanged to the page content, so this class only wires
 * state together and handles no events itself. The variant picks tag 0 or 1, which goes to both
 * the lookup and the page content; the two branches are otherwise identical.
 */
package taldezo.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

// AnimatedVisibility content showing the in-app messages in a horizontal pager.
private class TaldeZoPagerContent2(
    private val pagerState: PagerState,
    private val contentPadding: PaddingValues,
    private val messages: ImmutableList<InAppMessage>,
    private val selectedMessage: MutableState<InAppMessage?>,
    private val scope: CoroutineScope,
    private val onMessageClick: (InAppMessage) -> Unit,
    private val transitionState: MutableTransitionState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val variant: Int,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        when (variant) {
            0 -> {
                val pagerItemHorizontalSpacing = VelvoNexTheme.spacing.xs
                // Remembered per messages list, so the key lookup is rebuilt only when the list
                // changes; stable keys let the pager keep page state tied to each message instead
                // of to its position.
                val keyFor = remember(messages) {
                    InAppMessageLookup(messages, 0)
                }
                // pagerState goes both to the pager and to InsightsPagerContent; unlike the
                // remembered key lookup, the page content object is created anew on every
                // recomposition.
                HorizontalPager(
                    state = pagerState,
                    contentPadding = contentPadding,
                    key = keyFor,
                    pageSpacing = pagerItemHorizontalSpacing,
                    pageContent = InsightsPagerContent(
                        messages,
                        selectedMessage,
                        scope,
                        pagerState,
                        onMessageClick,
                        transitionState,
                        dialogState,
                        0
                    ),
                )
            }

            else -> {
                val pagerItemHorizontalSpacing = VelvoNexTheme.spacing.xs
                // Same as variant 0 but with tag 1.
                val keyFor = remember(messages) {
                    InAppMessageLookup(messages, 1)
                }
                HorizontalPager(
                    state = pagerState,
                    contentPadding = contentPadding,
                    key = keyFor,
                    pageSpacing = pagerItemHorizontalSpacing,
                    pageContent = InsightsPagerContent(
                        messages,
                        selectedMessage,
                        scope,
                        pagerState,
                        onMessageClick,
                        transitionState,
                        dialogState,
                        1
                    ),
                )
            }
        }
    }
}
