/*
 * Loads terms and conditions from the repository for the list screen and exposes them as LiveData,
 * along with error events. Collection starts in init and runs in viewModelScope until the
 * ViewModel is cleared.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.util.time.DateTimeUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.ZoneId

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class TermsAndConditionsViewModel @Inject constructor(
    private val priviVioRepository: PriviVioRepository
) : ViewModel() {

    private val termsAndConditions = MutableLiveData<List<TermsAndConditionsListItem>>()
    fun getTermsAndConditions() = termsAndConditions

    private val onError = MutableLiveData<Event<Exception>>()
    fun getOnError() = onError

    /**
     * This is read once, when the ViewModel is built, and every row date is formatted in this
     * zone.
     */
    val timeZone: ZoneId = DateTimeUtils.appTimeZoneId()

    init {
        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier emission as soon as a newer one
            // arrives.
            priviVioRepository.observeTermsAndConditions().collectLatest {
                if (it is Result.Error) {
                    onError.value = Event(it.exception)
                } else {
                    // A result that is not an error but holds no value is skipped, so the last
                    // posted list stays in place.
                    val termsAndConditionsList = it.extractOrNull() ?: return@collectLatest
                    val termsAndConditionsListItems = termsAndConditionsList.map { termsAndCondition -> termsAndCondition.toListItem(timeZone) }
                    termsAndConditions.value = termsAndConditionsListItems
                }
            }
        }
    }

}
