/*
 * Drives the Energinet onboarding wizard by running the consent-URL and onboarding use cases in
 * viewModelScope and reporting results on three channels. Navigation goes out as Event-wrapped
 * steps on LiveData, consent links go out on a StateFlow, and the open dialog reaches the screen
 * through uiState, which is rebuilt from the private dialog flow. Each show method sets a dialog,
 * and dialogShown clears it again.
 */
package com.norriria.watts.feature.energinet.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.common.events.Event
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.exception.NoConsentException
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.GetConsentUrlsUseCase
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.OnboardEnerginetUseCase
import com.norriria.watts.util.produceUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

public class EnerginetViewModel @Inject constructor(
    private val onboardEnerginetUseCase: OnboardEnerginetUseCase,
    private val getConsentUrlsUseCase: GetConsentUrlsUseCase
) : ViewModel() {

    /**
     * Each step carries the wizard destination the screen navigates to.
     */
    public enum class Step(public val step: EnerginetWizardDestination) {
        GiveConsent(EnerginetWizardDestination.ConsentStart),
        CompleteOnboarding(EnerginetWizardDestination.ConsentEnd),
    }

    private val _step = MutableLiveData<Event<Step>>()

    public val step: LiveData<Event<Step>>
        get() = _step

    private val _consentUrls: MutableStateFlow<ConsentUrls?> = MutableStateFlow(null)
    public val consentUrls: StateFlow<ConsentUrls?> = _consentUrls

    private val _dialog = MutableStateFlow<EnerginetUiState.Dialog?>(null)

    /**
     * The lambda copies only the dialog into the state, so the consentUrls, isLoading and
     * formEnabled fields of uiState keep their defaults; the links reach observers only through
     * consentUrls.
     */
    public val uiState: StateFlow<EnerginetUiState> = produceUiState(
        _dialog,
        EnerginetUiState()
    ) { dialog ->
        copy(dialog = dialog)
    }

    /**
     * Stays true for any set dialog until dialogShown, a successful onboarding or a new consent
     * attempt clears it.
     */
    public fun isDialogOpen() : Boolean {
        return _dialog.value != null
    }

    public fun onboardEnerginet() {
        viewModelScope.launch {
            // Success clears both the dialog and the stored links before moving on; failure sends
            // the wizard back to the consent step with a retry-later dialog.
            onboardEnerginetUseCase().onSuccess {
                _dialog.value = null

                _consentUrls.emit(null)

                _step.value = Event(Step.CompleteOnboarding)
            }.onFailure {
                _step.value = Event(Step.GiveConsent)

                _dialog.value = EnerginetUiState.Dialog.TryLaterError
            }
        }
    }

    public fun showInfo() {
        _dialog.value = EnerginetUiState.Dialog.ShowInfo
    }

    public fun initiateConsent() {
        // Clears any earlier dialog before the request starts, so an old error is not still set
        // while links load.
        _dialog.value = null

        viewModelScope.launch {
            getConsentUrlsUseCase().onSuccess {
                _consentUrls.emit(it)

                _step.value = Event(Step.GiveConsent)
            }.onFailure { throwable ->
                when (throwable) {
                    is NoConsentException -> {
                        // A missing consent leaves the step unchanged and only raises
                        // NoConsentError.
                        _dialog.value = EnerginetUiState.Dialog.NoConsentError
                    }
                    else -> {
                        // Any other failure moves the flow to its end step and raises
                        // GenericError.
                        _step.value = Event(Step.CompleteOnboarding)

                        _dialog.value = EnerginetUiState.Dialog.GenericError
                    }
                }
            }
        }
    }

    public fun showEnerginetUnstableWaring() {
        _dialog.value = EnerginetUiState.Dialog.EnerginetUnstableWarning
    }

    public fun leaveOnboarding() {
        _step.value = Event(Step.CompleteOnboarding)
    }

    public fun dialogShown() {
        _dialog.value = null
    }

    public fun showTelriTraNavigationExplanation() {
        _dialog.value = EnerginetUiState.Dialog.TelriTraNavigationExplanation
    }
}
