/*
 * Deletes the trigger held in notification and reports the outcome through two LiveData streams of
 * Event-wrapped Unit values, one for going back and one for errors. The screen must assign
 * notification before calling onDeleteNotification, because reading an unassigned lateinit
 * property throws UninitializedPropertyAccessException. The delete runs in viewModelScope, so it
 * is cancelled when the ViewModel is cleared. Results are sent with postValue, which may be called
 * from any thread.
 */
package com.norriria.watts.feature.notification.presentation.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.Result
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.usecase.DeleteNotificationTriggerUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EditNotificationViewModel @Inject constructor(
    private val deleteNotificationUseCase: DeleteNotificationTriggerUseCase,
    private val logger: Logger
) : ViewModel(){

    /**
     * Receives one event after each successful delete.
     */
    private val _navigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>> = _navigateBack

    /**
     * Receives one event after each failed delete.
     */
    private val _error = MutableLiveData<Event<Unit>>()
    val error: LiveData<Event<Unit>> = _error

    /**
     * This is a mutable var, so the compiler will not smart-cast it inside the when below.
     */
    lateinit var notification: BaseNotificationTrigger

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun onDeleteNotification() {
        viewModelScope.launch {
            // Only device triggers (the energy and water ones) are deleted. Any other subtype falls
            // through silently, with no navigation and no error posted.
            when(notification) {
                is DeviceNotificationTrigger -> {
                    // The explicit cast is needed because notification is a mutable property and
                    // is not smart-cast after the is check.
                    val trigger = notification as DeviceNotificationTrigger
                    // A failure posts one error event and success posts one navigate-back event.
                    when (deleteNotificationUseCase(trigger)) {
                        is Result.Error -> {
                            _error.postValue(Event(Unit))
                        }
                        is Result.Success -> {
                            _navigateBack.postValue(Event(Unit))
                        }
                    }
                }
            }
        }
    }
}
