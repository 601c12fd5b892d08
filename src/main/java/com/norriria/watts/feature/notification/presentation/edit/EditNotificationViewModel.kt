package com.norriria.watts.feature.notification.presentation.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.collectWithResource
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.energy.EnergyTrigger
import com.norriria.watts.feature.notification.domain.model.water.WaterTrigger
import com.norriria.watts.feature.notification.domain.usecase.DeleteNotificationTriggerUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EditNotificationViewModel @Inject constructor(
    private val deleteNotificationUseCase: DeleteNotificationTriggerUseCase,
    private val logger: Logger
) : ViewModel(){

    private val _navigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>> = _navigateBack

    private val _error = MutableLiveData<Event<Unit>>()
    val error: LiveData<Event<Unit>> = _error

    /**
     * Must be assigned before onDeleteNotification runs. Reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var notification: BaseNotificationTrigger

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun onDeleteNotification() {
        // The deletion runs in viewModelScope, so collection is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch {
            // Only EnergyTrigger and WaterTrigger are deleted. Any other subtype falls through
            // silently, with no navigation and no error posted.
            when(notification) {
                is EnergyTrigger -> {
                    val trigger = notification as EnergyTrigger
                    // A failure posts one error event and success posts one navigate-back event.
                    // Loading states are ignored.
                    deleteNotificationUseCase(trigger.id).collectWithResource(
                        onLoading = {

                        },
                        onError = {
                            _error.postValue(Event(Unit))
                        },
                        onSuccess = {
                            _navigateBack.postValue(Event(Unit))
                        }
                    )
                }
                is WaterTrigger -> {
                    val trigger = notification as WaterTrigger
                    // Same outcome handling as the energy branch: error posts to error, success
                    // posts to navigateBack.
                    deleteNotificationUseCase(trigger.id).collectWithResource(
                        onLoading = {
                        },
                        onError = {
                            _error.postValue(Event(Unit))
                        },
                        onSuccess = {
                            _navigateBack.postValue(Event(Unit))
                        }
                    )
                }
            }
        }
    }
}
