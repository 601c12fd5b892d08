/*
 * Holds the serial-number entry state for camera and manual input. Both input paths feed
 * parseSerialNumber, which publishes Loading, Success or Error into one StateFlow. The
 * save-enabled flag is derived from that flow. The screen mode and the typed text live in separate
 * flows, and changing the mode clears the result back to Loading.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class ValtaNexSetupSerialNumberViewModel @Inject constructor() : ViewModel() {

    private val mutableScreenMode = MutableStateFlow<ScreenMode>(ScreenMode.CameraScan)
    val screenMode = mutableScreenMode.asStateFlow()

    private val mutableSerialNumberResult = MutableStateFlow<Result<SerialNumber>>(Result.Loading)
    val serialNumber = mutableSerialNumberResult.asStateFlow()

    /**
     * WhileSubscribed keeps this mapping running for five seconds after the last collector leaves,
     * and it reads false until the first result arrives.
     */
    val isSaveSerialNumberEnabled = serialNumber.mapLatest {
        it is Result.Success
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val serialNumberString = MutableStateFlow("")

    fun onCameraSerialInput(serial: String) {
        // Once a valid serial is held, later camera frames are ignored, so a scanned value stays
        // fixed until a reset or a mode change.
        if (serialNumber.value is Result.Success) {
            return
        }

        parseSerialNumber(serial)
    }

    fun onManualSerialInput(serial: String) {
        // Over-long input is dropped without touching the text state, which caps the typed text at
        // seven characters.
        if (serial.length > 7) {
            return
        }

        serialNumberString.value = serial
        parseSerialNumber(serial)
    }

    // Only the last 7 characters of the input are used as the serial number.
    fun parseSerialNumber(serial: String) {
        val noneSpectaclesSerialIdentifierDropThreshold = 7
        // For example, a scanned "ABCDEFGHIJ" (10 characters) becomes substring(3, 10), which is
        // "DEFGHIJ"; input of seven characters or fewer is used whole.
        val r = if (serial.length > noneSpectaclesSerialIdentifierDropThreshold) {
            serial.substring(serial.length - noneSpectaclesSerialIdentifierDropThreshold, serial.length)
        } else {
            serial
        }
        // Blank input, such as an emptied field, means no answer yet rather than an error.
        if (r.isBlank()) {
            mutableSerialNumberResult.value = Result.Loading
        } else {
            SerialNumber
                .create(r)
                .onSuccess { result -> mutableSerialNumberResult.value = Result.Success(result) }
                .onFailure { error -> mutableSerialNumberResult.value = Result.Error(error) }
        }
    }

    fun resetSerialNumber() {
        mutableSerialNumberResult.value = Result.Loading
        serialNumberString.value = ""
    }

    fun onChangeScreenMode(mode: ScreenMode) {
        mutableSerialNumberResult.value = Result.Loading
        mutableScreenMode.value = mode
    }
}
