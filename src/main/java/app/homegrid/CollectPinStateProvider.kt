/*
 * Builds, on each invoke, one of the collect-PIN view model's streams derived from connectAction,
 * selected by the integer field.
 */
package app.homegrid

import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinViewModel

class CollectPinStateProvider(val receiver: HomegridCollectPinViewModel, val field: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // 0 yields an Event and 1 an Error over connectAction.filterNotPinTextFieldError(), both
        // tied to viewModelScope. Every other value yields a UI state that starts false and is
        // true while the result is Result.Loading.
        return when (field) {
            0 -> Event(receiver.viewModelScope, receiver.connectAction)
            1 -> Error(
                receiver.viewModelScope,
                with(receiver) { connectAction.filterNotPinTextFieldError() }
            )
            else -> receiver.produceUiState(receiver.connectAction, false) { it is Result.Loading }
        }
    }
}
