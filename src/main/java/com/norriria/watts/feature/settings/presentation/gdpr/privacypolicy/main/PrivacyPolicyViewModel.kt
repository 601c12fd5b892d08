/*
 * Loads the privacy policy list once, when the view model is created. Each domain model becomes a
 * list item that is published on privacyPolicyList, while a failure is wrapped in an Event on
 * onError. The fragment observes onError and reads the list's current value to resolve clicks.
 * postValue is used because both results are set from inside a coroutine.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.fold
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.feature.settings.domain.model.LegalAgreementTextSection
import com.norriria.watts.feature.settings.domain.model.PrivacyPolicyItem
import com.norriria.watts.feature.settings.domain.model.PrivacyPolicyModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class PrivacyPolicyViewModel @Inject constructor(
    priviVioRepository: PriviVioRepository
) : ViewModel() {

    private val mutablePrivacyPolicyList = MutableLiveData<List<PrivacyPolicyItem>>()
    val privacyPolicyList: LiveData<List<PrivacyPolicyItem>> = mutablePrivacyPolicyList

    val onError = MutableLiveData<Event<Exception>>()

    init {
        // Runs once per view model instance, not per fragment view, and viewModelScope cancels it
        // when the view model is cleared.
        viewModelScope.launch {
            priviVioRepository.getPrivacyPolicyList().fold(
                onSuccess = {
                    val policiesItems = it.map { policy -> policy.toItem() }
                    mutablePrivacyPolicyList.postValue(policiesItems)
                },
                onFailure = {
                    onError.postValue(Event(it as Exception))
                }
            )
        }
    }

    // The policy with id 7 holds the user's own data and gets its own item type
    private fun PrivacyPolicyModel.toItem(): PrivacyPolicyItem {
        // Any other id, such as 3, yields Generic. In both branches each text pair becomes a
        // LegalAgreementTextSection from its first and second values, with the last two fields
        // null.
        return if (id == 7) {
            PrivacyPolicyItem.UserData(
                legalAgreementId,
                id,
                title,
                text.map { LegalAgreementTextSection(it.first, it.second, null, null) }
            )
        } else {
            PrivacyPolicyItem.Generic(
                legalAgreementId,
                id,
                title,
                text.map { LegalAgreementTextSection(it.first, it.second, null, null) }
            )
        }
    }
}
