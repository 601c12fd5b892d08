/*
 * Backs the save-email dialog: the layout fills email, and the Event-wrapped MutableLiveData
 * fields are the one-shot signals the fragment observes.
 */
package com.norriria.watts.feature.saveemail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import com.norriria.watts.util.UserValidatorHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.Unit

class SaveEmailDialogViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val validationHelper: UserValidatorHelper
) : ViewModel() {
    val email = MutableLiveData<String>()
    /**
     * Starts as false rather than null, so bound views have a defined value before any save.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val onEmailChanged = MutableLiveData<Event<Unit>>()
    val onValidationFailed = MutableLiveData<Event<Unit>>()
    val onError = MutableLiveData<Event<Exception>>()

    fun onSave() {
        // An untouched field is null and is validated as an empty string, so it fails over to
        // onValidationFailed whenever the helper rejects that.
        val userEmail = email.value ?: ""
        if (!validationHelper.emailIsCorrect(userEmail)) {
            onValidationFailed.value = Event(Unit)
        } else {
            viewModelScope.launch {
            }
        }
    }
}
