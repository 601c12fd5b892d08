/*
 * Holds the editable name and surname for the change-name screen and saves them through
 * UserRepository. Construction starts loading the current user into the two fields. onClick then
 * checks both fields in order, marks loading and calls changeName on viewModelScope. It reports
 * the outcome as Event wrappers, so the fragment handles each result only once.
 */
package com.norriria.watts.feature.settings.presentation.account.name

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.authentication.domain.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChangeUserNameViewModel @Inject constructor(private val repository: UserRepository) :
    ViewModel() {

    // UI collection
    val name = MutableLiveData<String>()
    val surname = MutableLiveData<String>()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val onUserNameChange: MutableLiveData<Event<Unit>> = MutableLiveData()
    val onNameValidationFailed: MutableLiveData<Event<Unit>> = MutableLiveData()
    val onSurnameValidationFailed: MutableLiveData<Event<Unit>> = MutableLiveData()
    val onSavePressed: MutableLiveData<Event<Unit>> = MutableLiveData()
    val onError = MutableLiveData<Event<Exception>>()

    init {
        isLoading.value = false
        // If the user can't be read the fields stay null, and a save then fails name
        // validation until the user types a name.
        viewModelScope.launch {
            (repository.getUser() as? Result.Success)?.data?.let { user ->
                name.value = user.name
                surname.value = user.surname
            }
        }
    }

    fun onClick() {
        // isLoading stays true while a save is in flight, so repeated taps are ignored until the
        // finally block clears it.
        if (isLoading.value == true) return

        // Name is checked before surname and each failure returns at once, so when both are empty
        // only the name error is raised.
        if (name.value.isNullOrEmpty()) {
            onNameValidationFailed.value = (Event(Unit))
            return
        }

        if (surname.value.isNullOrEmpty()) {
            onSurnameValidationFailed.value = (Event(Unit))
            return
        }

        val nameValue = name.value ?: ""
        val surnameValue = surname.value ?: ""

        isLoading.value = true
        viewModelScope.launch {
            try {
                val result = repository.changeName(nameValue, surnameValue)
                // A returned Result.Error is rethrown so it reaches the same catch as a thrown
                // exception and is reported through onError.
                if (result is Result.Error) throw result.exception
                onSavePressed.value = (Event(Unit))
            } catch (e: Exception) {
                onError.value = (Event(e))
            } finally {
                isLoading.value = (false)
            }
        }
    }
}
