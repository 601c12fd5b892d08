package com.norriria.watts.feature.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.pushnotification.domain.RegisterPushNotificationsUseCase
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageId
import com.norriria.watts.feature.dashboard.taldezo.usecase.MarkInAppMessageAsShownUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveCompanyAdTaldeZoUseCase
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DashboardViewModel @Inject constructor(
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    observeCompanyAdTaldeZoUseCase: ObserveCompanyAdTaldeZoUseCase,
    private val markTaldeZoAsShownUseCase: MarkInAppMessageAsShownUseCase,
    private val registerPushNotificationsUseCase: RegisterPushNotificationsUseCase
) : ViewModel() {

    /**
     * Shared for the view model's life, so [getLocationId] (the Price tab's argument) follows the
     * chosen home also when no panel collects it. The value is null until the first location arrives.
     */
    val currentLocation: StateFlow<Location?> = observeDefaultLocationUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    private val companyAdMessagesToBeShown = observeCompanyAdTaldeZoUseCase(
        true
    ).map { companyAdMessages -> companyAdMessages.firstOrNull() }

    /**
     * The first message is emitted at once, and every later one 10 seconds after arrival. The
     * initial one also comes through the delayed branch, and distinctUntilChanged drops it if it
     * is equal. A TimeoutException is retried twice at most. Any other error, or a third timeout,
     * emits null instead of failing.
     */
    val companyAdMessage: Flow<InAppMessage.CompanyAd?> = merge(
        flow {
            // If the source completes without emitting, first() throws, and the catch below turns
            // that into null.
            emit(companyAdMessagesToBeShown.first())
        },
        companyAdMessagesToBeShown.map { companyAdMessage ->
            delay(10.seconds)
            companyAdMessage
        }
    ).retryWhen { cause, attempt ->
        cause is TimeoutException && attempt < 2
    }.catch {
        emit(null)
    }.cancellable().distinctUntilChanged()

    fun getLocationId() = currentLocation.value?.id

    fun onInAppMessageShown(inAppMessageId: String) {
        // Success and failure are both ignored. The call is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            markTaldeZoAsShownUseCase(InAppMessageId(inAppMessageId)).catch { }.collect()
        }
    }

    fun registerForPushNotifications(installationId: String, token: String) {
        // Runs outside viewModelScope, so registration continues after the ViewModel is cleared.
        GlobalScope.launch {
            registerPushNotificationsUseCase(installationId, token)
        }
    }
}
