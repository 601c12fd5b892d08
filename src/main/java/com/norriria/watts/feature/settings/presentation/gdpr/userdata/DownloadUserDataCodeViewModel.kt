/*
 * Backs the verification-code screen: it holds the injected code and resends the user-data export
 * on request. It reports the outcome through two event LiveData streams and a loading flag.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.settings.domain.DataAggregationRepository
import com.norriria.watts.util.LoadingState
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class DownloadUserDataCodeViewModel @Inject constructor(
    private val repository: DataAggregationRepository,
    @Named(DownloadUserDataCodeFragment.KEY_USER_DATA_VERIFICATION_CODE) val verificationCode: String
) : ViewModel() {
    private val _onError: MutableLiveData<Event<Throwable>> = MutableLiveData()
    val onError: LiveData<Event<Throwable>> = _onError

    private val _repeatSendUserDataSucceeded: MutableLiveData<Event<Unit>> = MutableLiveData()
    val repeatSendUserDataSucceeded: LiveData<Event<Unit>> = _repeatSendUserDataSucceeded

    private val loadingState = LoadingState()
    /**
     * Converts LoadingState's flow to LiveData so the bound layout can observe it.
     */
    val isLoading: LiveData<Boolean> = loadingState.isLoading.asLiveData()

    /**
     * Asks the repository to send the export again. Each call launches its own coroutine.
     */
    fun onResendEmail() {
        viewModelScope.launch {
            runCatching {
                // Paired with removeLoading in the also block, which runs after either outcome, so
                // each resend adds and then clears one loading mark.
                loadingState.addLoading()
                repository.repeatSendUserData().getOrThrow()
            }
                .onSuccess { _repeatSendUserDataSucceeded.value = Event(Unit)
                }
                .onFailure { _onError.value = Event(it) }
                .also { loadingState.removeLoading() }
        }
    }
}
