package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class TermsAndConditionsDetailsViewModel @Inject constructor(
    private val repository: PriviVioRepository
) : ViewModel() {

    private val titleData = MutableLiveData<String>()
    val title: LiveData<String> = titleData

    private val textFieldsData = MutableLiveData<List<LegalAgreementListItem>>()
    val textFields: LiveData<List<LegalAgreementListItem>> = textFieldsData

    val onError = MutableLiveData<Event<Exception>>()

    /**
     * Each call starts a new collection; earlier collections keep running until viewModelScope is
     * cleared.
     */
    fun updateWithId(id: String) {
        viewModelScope.launch {
            // A non-numeric id loads nothing and emits no error.
            repository.loadLegalAgreement(id.toIntOrNull() ?: return@launch)
                .catch {
                    // A failure is sent once as an event instead of cancelling the scope;
                    // collection stops after it.
                    onError.postEvent(it)
                }
                .collect { agreement ->
                    val header = agreement.header
                    // An empty header keeps the previous title
                    if (!header.isNullOrEmpty()) {
                        titleData.value = header
                    }
                    textFieldsData.value = agreement.body
                }
        }
    }
}
