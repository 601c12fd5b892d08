/*
 * Supplies the manual-entry screen with the serial-number input, while the connection check and
 * binding come from BaseDraleRoViewModel through the two use cases passed to it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual

import com.norriria.watts.core.common.result.Result
import androidx.lifecycle.viewModelScope

import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.BaseDraleRoViewModel

import javax.inject.Inject

class DraleRoManualViewModel @Inject constructor(
    requireConnectedUseCase: RequireConnectedUseCase,
    homegridBindAuthenticatedUseCase: HomegridBindAuthenticatedUseCase,
) : BaseDraleRoViewModel(requireConnectedUseCase, homegridBindAuthenticatedUseCase) {

    /**
     * The validator wraps any raw text in Result.Success as a SerialNumber, so no entry is
     * rejected at this step. The input is scoped to viewModelScope.
     */
    val inputSerialNumber: StringInput<SerialNumber> = StringInput(viewModelScope) { validate { Result.Success(SerialNumber(it)) } }

    /**
     * The base class sees this same input instance through serialNumber, so text typed into the
     * field is what it reads.
     */
    override val serialNumber: StringInput<SerialNumber> = inputSerialNumber
}
