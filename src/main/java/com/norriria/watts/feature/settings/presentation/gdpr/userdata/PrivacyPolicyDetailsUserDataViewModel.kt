/*
 * Holds the state of the user-data privacy-policy details screen: image, title, a list of text
 * fields, a download-link flag, a loading flag and a one-shot download status. Construction
 * launches LoadTextFieldsRoutine in viewModelScope, and onDownloadUserData launches
 * DownloadUserDataRoutine; both receive this instance. The repositories and mutable holders are
 * internal, so code in the same module can reach them, while the fragment reads only the public
 * LiveData. Both coroutines are cancelled with viewModelScope when the view model is cleared.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.settings.domain.DataAggregationRepository
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataFragment.Companion.KEY_PRIVACY_POLICY_DETAILS_USER_DATA_ID
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataFragment.Companion.KEY_SUBPOLICY_USER_DATA_ID
import com.norriria.watts.util.LoadingState
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class PrivacyPolicyDetailsUserDataViewModel @Inject constructor(
    internal val priviVioRepo: PriviVioRepository,
    internal val dataAggregationRepo: DataAggregationRepository,
    @Named(KEY_PRIVACY_POLICY_DETAILS_USER_DATA_ID) id: String,
    @Named(KEY_SUBPOLICY_USER_DATA_ID) subPolicy: Int,
) : ViewModel() {

    internal val privacyPolicyDetailsUserDataId = id
    val subPolicy = subPolicy

    private val _image = MutableLiveData<Int>()
    val image : LiveData<Int> = _image

    internal val _title = MutableLiveData<String>()
    val title : LiveData<String> = _title

    internal val _textFields = MutableLiveData<List<LegalAgreementListItem>>()
    var textFields : LiveData<List<LegalAgreementListItem>> = _textFields

    /**
     * Starts false, so a bound layout has a value before anything else sets it.
     */
    val displayDownloadLink = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Each status is wrapped in an Event for the fragment's EventObserver. The field is internal,
     * so code in this module, not the fragment, can post to it.
     */
    internal val _downloadUserDataEvent = MutableLiveData<Event<DownloadUserDataStatus>>()
    val onDownloadUserData : LiveData<Event<DownloadUserDataStatus>> = _downloadUserDataEvent

    internal val loadingState = LoadingState()
    /**
     * Converted once and cached, so every isLoading() call returns the same LiveData instead of a
     * new one per observer.
     */
    private val isLoadingLiveData: LiveData<Boolean> = loadingState.isLoading.asLiveData()

    init {
        viewModelScope.launch {
            LoadTextFieldsRoutine(this@PrivacyPolicyDetailsUserDataViewModel)
        }
    }

    fun isLoading(): LiveData<Boolean> {
        return isLoadingLiveData
    }

    fun onDownloadUserData() {
        viewModelScope.launch {
            DownloadUserDataRoutine(this@PrivacyPolicyDetailsUserDataViewModel)
        }
    }

    /**
     * NotStarted and Error carry no data, so each is a single object. InProgress is a class
     * because each instance carries its own verificationCode.
     */
    sealed class DownloadUserDataStatus {
        object NotStarted: DownloadUserDataStatus()
        class InProgress(val verificationCode: String) : DownloadUserDataStatus()
        object Error : DownloadUserDataStatus()
    }
}
