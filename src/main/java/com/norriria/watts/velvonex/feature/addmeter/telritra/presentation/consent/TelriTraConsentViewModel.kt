/*
 * Keeps four mutable flows, for step, consent URLs, dialog and processing, and folds three of them
 * into uiState. The URL fetch starts in init through FetchConsentUrlsEffect, and onboarding runs
 * through OnboardEnerginetLambda. Each is given this view model itself and runs in viewModelScope,
 * so it is cancelled when the view model is cleared.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.usecase.GetInstantSettingValueUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.GetConsentUrlsUseCase
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.OnboardEnerginetUseCase
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Shared by the consent and consent-given screens of graph_telritra: fetches the consent URLs,
 * records when onboarding started, and onboards the Energinet devices once consent is given.
 */
class TelriTraConsentViewModel @Inject constructor(
    internal val getConsentUrlsUseCase: GetConsentUrlsUseCase,
    internal val onboardEnerginetUseCase: OnboardEnerginetUseCase,
    internal val getInstantSettingValueUseCase: GetInstantSettingValueUseCase,
    internal val saveSettingValueUseCase: SaveSettingValueUseCase,
    internal val appLogger: Logger,
) : ViewModel() {

    /**
     * Within this class, only TelriTraAuthentication is set, at start, and CompleteOnboarding, in
     * leaveOnboarding; uiState reads CompleteOnboarding as success.
     */
    enum class Step {
        TelriTraAuthentication,
        GiveConsent,
        CompleteOnboarding,
    }

    internal val stepState = MutableStateFlow(Step.TelriTraAuthentication)
    val step: StateFlow<Step> = stepState.asStateFlow()

    /**
     * Nothing in this class writes it after construction; consentUrls exposes it read-only.
     */
    internal val consentUrlsState = MutableStateFlow(ConsentUrls(url = "", callbackUrl = ""))
    val consentUrls: StateFlow<ConsentUrls> = consentUrlsState.asStateFlow()

    internal val dialogState = MutableStateFlow<TelriTraConsentScreenUIState.Dialog?>(null)
    /**
     * Feeds uiState.isLoading; onboardEnerginet raises and lowers it.
     */
    internal val isProcessingTokens = MutableStateFlow(false)

    /**
     * Started eagerly, so it stays current without collectors. All three sources are StateFlows,
     * so combine emits at once. For example, step CompleteOnboarding with no dialog gives
     * isSuccess true and dialog null.
     */
    val uiState: StateFlow<TelriTraConsentScreenUIState> =
        combine(dialogState, isProcessingTokens, stepState) { dialog, isProcessing, step ->
            TelriTraConsentScreenUIState(
                dialog = dialog,
                isLoading = isProcessing,
                isSuccess = step == Step.CompleteOnboarding,
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, TelriTraConsentScreenUIState())

    init {
        viewModelScope.launch { FetchConsentUrlsEffect(this@TelriTraConsentViewModel) }
    }

    /**
     * Saves the instant of this call, not of any later step.
     */
    fun setConsentStartDate() {
        viewModelScope.launch {
            saveSettingValueUseCase(
                key = SettingKey.ENERGINET_ONBOARDING_START_DATE,
                value = Instant.now()
            )
        }
    }

    fun onboardEnerginet() {
        viewModelScope.launch {
            // Cleared in finally, so loading ends whether onboarding returns, throws or is
            // cancelled. If two calls overlap, the first to finish clears the flag while the other
            // still runs.
            isProcessingTokens.value = true
            try {
                OnboardEnerginetLambda(this@TelriTraConsentViewModel)()
            } finally {
                isProcessingTokens.value = false
            }
        }
    }

    fun leaveOnboarding() {
        // The dialog is cleared before the step changes, so the success state does not arrive with
        // an old error still set.
        dialogState.value = null
        stepState.value = Step.CompleteOnboarding
    }

    fun dismissDialog() {
        dialogState.value = null
    }

    fun showGenericError() {
        dialogState.value = TelriTraConsentScreenUIState.Dialog.GenericError
    }
}
