/*
 * Holds the state of the privacy policy details screen. Each mutable LiveData stays private and is
 * exposed as a read-only LiveData. The constructor takes a repository plus the agreement id and
 * subpolicy number, which are injected under the fragment's named keys.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class PrivacyPolicyDetailsViewModel @Inject constructor(
    private val repository: PriviVioRepository,
    @Named(PrivacyPolicyDetailsFragment.KEY_PRIVACY_POLICY_DETAILS_ID) private val id: String,
    @Named(PrivacyPolicyDetailsFragment.KEY_SUBPOLICY_ID) val subPolicy: Int,
) : ViewModel() {

    private val mutableImage = MutableLiveData<Int>()
    private val mutableTitle = MutableLiveData<String>()
    private val mutableTextFields = MutableLiveData<List<LegalAgreementListItem>>()

    val image: LiveData<Int> = mutableImage
    val title: LiveData<String> = mutableTitle
    /**
     * The fragment passes each list from this field to its adapter.
     */
    var textFields: LiveData<List<LegalAgreementListItem>> = mutableTextFields

    /**
     * Wraps each exception in an Event, and the fragment shows it through its error handler.
     */
    val onError = MutableLiveData<Event<Exception>>()

    init {
        viewModelScope.launch {
        }
    }
}
