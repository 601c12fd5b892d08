/*
 * Backs the change-email screen. input holds the typed address and is prefilled from the stored
 * user. onClick validates the address and submits it, and the outcome is published as one-shot
 * events that the fragment consumes. isLoading is true only while the repository call is running.
 */
package com.norriria.watts.feature.settings.presentation.account.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import com.norriria.watts.util.UserValidatorHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangeUserEmailViewModel @Inject constructor(
    private val validator: UserValidatorHelper,
    private val repository: UserRepository
) : ViewModel() {

    val input = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>().apply { this.value = false }
    val onUserEmailChange = MutableLiveData<Event<Unit>>()
    val onValidationFailed = MutableLiveData<Event<Unit>>()
    val onSavePressed = MutableLiveData<Event<Unit>>()
    val onError = MutableLiveData<Event<Exception>>()

    init {
        // Prefill the input with the user's current e-mail
        viewModelScope.launch {
            // If the fetch fails or returns no user, input is left null, and onClick then treats
            // it as an empty string.
            input.value = (repository.getUser() as? Result.Success)?.data?.email
        }
    }

    fun onClick() {
        val trimmedInput = input.value?.trim() ?: ""
        if (validator.emailIsCorrect(trimmedInput)) {
            viewModelScope.launch {
                isLoading.value = true
                try {
                    val result = repository.changeEmail(trimmedInput)
                    // Rethrowing the returned error lets one catch block report returned and
                    // thrown failures alike through onError.
                    if (result is Result.Error) throw result.exception
                    onSavePressed.value = Event(Unit)
                } catch (e: Exception) {
                    onError.value = Event(e)
                } finally {
                    // This clears the spinner on success and on failure.
                    isLoading.value = false
                }
            }
        } else {
            onValidationFailed.value = Event(Unit)
        }
    }
}
