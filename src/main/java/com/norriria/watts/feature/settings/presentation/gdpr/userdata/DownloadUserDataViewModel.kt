/*
 * Requests the user-data export from the repository and tracks loading around the call. It then
 * publishes either the verification code it returns, which drives navigation, or the error.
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
import kotlinx.coroutines.launch

class DownloadUserDataViewModel @Inject constructor(
    private val repository: DataAggregationRepository
) : ViewModel() {

    private val _onDownloadUserData: MutableLiveData<Event<String>> = MutableLiveData()
    val onDownloadUserData: LiveData<Event<String>> = _onDownloadUserData

    private val loadingState = LoadingState()
    val isLoading: LiveData<Boolean> = loadingState.isLoading.asLiveData()

    private val _onError: MutableLiveData<Event<Throwable>> = MutableLiveData()
    val onError: LiveData<Event<Throwable>> = _onError

    /**
     * Each call launches a separate coroutine, so repeated calls each send a request and each add
     * and remove their own loading mark.
     */
    fun onDownloadUserData() {
        viewModelScope.launch {
            runCatching {
                loadingState.addLoading()
                // getOrThrow turns a failed result into an exception, so runCatching routes it to
                // onFailure; on success, only the verificationCode field is forwarded.
                repository.sendUserData().getOrThrow()
            }
                .onSuccess { verificationCodeResult -> _onDownloadUserData.value = Event(verificationCodeResult.verificationCode) }
                .onFailure { _onError.value = Event(it) }
                .also { loadingState.removeLoading() }
        }
    }
}
