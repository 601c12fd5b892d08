/*
 * Calls onSuccess when the success state holds a non-null value, and only after that resets the
 * view model's successEvent. A null value does nothing.
 */
package app.homegrid

import androidx.compose.runtime.State
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinViewModel

internal suspend fun CollectPinSuccessEffect(
    pinSuccessState: State<Any?>,
    onSuccess: () -> Unit,
    viewModel: HomegridCollectPinViewModel
) {
    if (pinSuccessState.value !== null) {
        onSuccess()
        viewModel.successEvent.reset()
    }
}
