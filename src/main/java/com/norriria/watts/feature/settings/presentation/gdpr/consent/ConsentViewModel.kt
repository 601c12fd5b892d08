/*
 * Exposes the repository's consent list to the consent screen and sends switch changes back to the
 * repository. Results other than success are filtered out, so an error leaves the last emitted
 * list in the LiveData. Each ConsentModel is mapped to a ConsentListItem, and asLiveData collects
 * the flow only while it is observed.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.feature.settings.domain.model.ConsentListItem
import com.norriria.watts.feature.settings.domain.model.ConsentModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ConsentViewModel @Inject constructor(private val repository: PriviVioRepository) : ViewModel() {
    val consentsList: LiveData<List<ConsentListItem>> =
        repository.consentListFlow
            .filter { result ->
                result is Result.Success
            }
            .map { result ->
                (result as Result.Success<List<ConsentModel>>).data
            }
            .map { consentList ->
                consentList.map { cm: ConsentModel ->
                    ConsentListItem(cm.id, cm.header, cm.body, cm.consentDate, cm.hasConsent)
                }
            }.asLiveData()

    val onError = MutableLiveData<Event<Exception>>()

    fun onConsentStatusChanged(consentId: String, state: Boolean) {
        viewModelScope.launch {
            try {
                // Each toggle submits only the consent's id and its new state.
                repository.submitConsent(consentId, state)
            } catch (e: Exception) {
                // The exception is wrapped in a one-shot Event so that observers handle it only
                // once.
                onError.value = Event(e)
                // A toggled row stays in its loading state until a new list reaches the adapter's
                // setData, so after a failure the list flow is invalidated.
                repository.invalidateConsentListFlow()
            }
        }
    }
}
