/*
 * A suspend function object that ignores its coroutine scope and passes the stored isVisible flag
 * to setToggleState on visibleState.
 */
package insight.screen

import androidx.compose.runtime.MutableState

import com.norriria.watts.velvonex.feature.insight.setToggleState

import kotlinx.coroutines.CoroutineScope

internal class VisibilityEffect(
    private val isVisible: Boolean,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = visibleState.setToggleState(isVisible)
}
