/*
 * Holds the Energinet consent screen state: which dialog is open, if any, the consent links, and
 * loading and form flags, each with a default so updates are made with copy.
 */
package com.norriria.watts.feature.energinet.ui

import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls

public data class EnerginetUiState(
    public val dialog: Dialog? = null,
    public val consentUrls: ConsentUrls? = null,
    public val isLoading: Boolean = true,
    public val formEnabled: Boolean = true
) {

    /**
     * The dialogs the consent flow can raise; a null dialog field means none is open.
     */
    public enum class Dialog {
        ShowInfo,
        NoConsentError,
        DuplicatedDeviceError,
        TryLaterError,
        EnerginetUnstableWarning,
        TelriTraNavigationExplanation,
        GenericError,
    }
}
