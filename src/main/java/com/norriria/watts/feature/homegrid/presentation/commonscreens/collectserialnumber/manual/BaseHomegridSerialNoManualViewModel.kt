package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.manual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber

abstract class BaseHomegridSerialNoManualViewModel : ViewModel() {
    /**
     * Raw text is turned into a SerialNumber by this mapper, so the connect action works on the
     * parsed value, not the string.
     */
    val serialNo: StringInput<SerialNumber> = StringInput(viewModelScope) { SerialNumber(it) }

    /**
     * The current input is passed as a Result, so handleConnection gets the parse outcome as well
     * as the value.
     */
    val actionConnect: Action<ConnectResult> =
        Action(viewModelScope) { handleConnection(serialNo.asResult()) }

    /**
     * Both are built from actionConnect, and lazy delays that until the screen first reads them.
     */
    val error: Error by lazy { Error(viewModelScope, actionConnect) }
    val successEvent: Event<ConnectResult> by lazy { Event(viewModelScope, actionConnect) }

    abstract suspend fun handleConnection(
        serial: Result<SerialNumber>,
    ): Result<ConnectResult>
}
