/*
 * Holds one optional error dialog and two flags, all cleared in a default-constructed instance.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent

data class TelriTraConsentScreenUIState(
    val dialog: Dialog? = null,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
) {
    enum class Dialog {
        NoConsentError,
        TryLaterError,
        DuplicatedDeviceError,
        GenericError,
    }
}
