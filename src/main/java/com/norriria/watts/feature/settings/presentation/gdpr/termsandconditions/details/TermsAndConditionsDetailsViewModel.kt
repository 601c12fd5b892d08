/*
 * Loads one legal agreement from the repository and exposes it as LiveData: a title, a list of
 * text sections, and error events. updateWithId runs the request in viewModelScope, so the request
 * is cancelled when the view model is cleared. Its results are set with value on the main
 * dispatcher that viewModelScope uses.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem
import javax.inject.Inject
import kotlinx.coroutines.launch

class TermsAndConditionsDetailsViewModel @Inject constructor(
    private val repository: PriviVioRepository
) : ViewModel() {

    private val titleData = MutableLiveData<String>()
    val title: LiveData<String> = titleData

    private val textFieldsData = MutableLiveData<List<LegalAgreementListItem>>()
    val textFields: LiveData<List<LegalAgreementListItem>> = textFieldsData

    /**
     * Each failure is wrapped in a new Event, and the fragment reads these through EventObserver.
     */
    val onError = MutableLiveData<Event<Exception>>()

    /**
     * Each call starts a new load; a failed load is sent once as an error event.
     */
    fun updateWithId(id: String) {
        viewModelScope.launch {
            when (val result = repository.getTermsAndConditionsById(id)) {
                is Result.Success -> {
                    val agreement = result.data
                    // An empty title keeps the previous title
                    if (agreement.title.isNotEmpty()) {
                        titleData.value = agreement.title
                    }
                    // Each pair becomes one item, built from the pair's first and second values in
                    // that order. An agreement with three pairs gives three rows, and an empty
                    // text clears the list.
                    textFieldsData.value = agreement.text.map { LegalAgreementListItem(it.first, it.second) }
                }
                is Result.Error -> onError.value = Event(result.exception)
            }
        }
    }
}
