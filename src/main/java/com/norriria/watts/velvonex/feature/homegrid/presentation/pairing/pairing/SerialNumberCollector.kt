/*
 * Wraps the view model's serial number in a cold flow; each collection reads serialNo at that
 * moment and emits it once.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits the view model's serial number once.
internal fun serialNumberFlow(viewModel: HomegridPairingViewModel): Flow<SerialNumber> = flow {
    emit(viewModel.serialNo)
}
