package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.manual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import kotlinx.coroutines.flow.first

abstract class BaseHomegridSerialNoManualViewModel : ViewModel() {
    /**
     * Raw text is turned into a SerialNumber by this validator, so the connect action works on the
     * parsed value, not the string; blank text gives an error result.
     */
    val serialNo: StringInput<SerialNumber> = StringInput(viewModelScope) {
        validate { raw ->
            runCatching { SerialNumber(raw) }.fold({ Result.Success(it) }, { Result.Error(it) })
        }
    }

    /**
     * The current input result is passed on, so handleConnection gets the parse outcome as well
     * as the value.
     */
    val actionConnect: Action<ConnectResult> =
        Action(viewModelScope) { handler { handleConnection(serialNo.first()) } }

    /**
     * Both are built from actionConnect, and lazy delays that until the screen first reads them.
     */
    val error: Error by lazy { Error(viewModelScope, actionConnect) }
    val successEvent: Event<ConnectResult> by lazy { Event(viewModelScope, actionConnect) }

    abstract suspend fun handleConnection(
        serial: Result<SerialNumber>,
    ): Result<ConnectResult>
}
