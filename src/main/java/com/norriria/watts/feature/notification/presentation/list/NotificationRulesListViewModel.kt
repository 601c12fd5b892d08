package com.norriria.watts.feature.notification.presentation.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.usecase.ObserveDralaVanUseCase
import com.norriria.watts.feature.notification.presentation.model.NotificationTriggerUiModel
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.injection.DefaultDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

@HiltViewModel
class NotificationRulesListViewModel @Inject constructor(
    observeNotificationRulesUseCase: ObserveDralaVanUseCase,
    observeAllLocationsUseCase: ObserveAllLocationsUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Null until the screen supplies handlers. StateFlow emits this null at once, so combine is
     * not held back, and each item gets a null click handler.
     */
    private val onRuleInfoClickState = MutableStateFlow<List<OnRuleInfoClick>?>(null)

    // Each trigger gets its location's name and the info click handler for its type; sorted by location name.
    private val notificationsFlow = combine(
        observeNotificationRulesUseCase(),
        observeAllLocationsUseCase(),
        onRuleInfoClickState
    ) { notificationsList, locationsList, listOfOnRuleInfoClick ->
        notificationsList.mapNotNull { notification ->
            // A device trigger's location is the one whose devices list its device, and its row
            // shows that device's utility type and unit.
            val device = (notification as? DeviceNotificationTrigger)?.let { trigger ->
                locationsList.flatMap { it.devices }.firstOrNull { it.id == trigger.device.id }
                    ?: return@mapNotNull null
            }
            val locationName = locationsList.firstOrNull {
                // A trigger whose location is missing from the list is left out of the rows.
                it.id == (device?.locationId ?: (notification as LocationNotificationTrigger).location)
            }?.name ?: return@mapNotNull null
            val onInfoClick = listOfOnRuleInfoClick?.find {
                // Only the first handler whose type equals the trigger's type is used. Without
                // a match the handler is null.
                it.ruleType == notification.notificationType
            }?.onClick
            if (device != null) {
                NotificationTriggerUiModel.DeviceNotificationTriggerUiModel(
                    notification as DeviceNotificationTrigger, locationName, onInfoClick, device.type, device.unit
                )
            } else {
                NotificationTriggerUiModel.LocationNotificationTriggerUiModel(
                    notification as LocationNotificationTrigger, locationName, onInfoClick
                )
            }
        }.sortedBy { it.locationName }
    }.flowOn(defaultDispatcher)

    val notifications: Flow<List<NotificationTriggerUiModel>> = notificationsFlow

    /** The sorted rows, as the list screen observes them. */
    val uiModels: LiveData<List<NotificationTriggerUiModel>> = notifications.asLiveData()

    /** The handlers the screen set last; none until it sets them. */
    val listOfOnRuleInfoClick: List<OnRuleInfoClick>
        get() = onRuleInfoClickState.value.orEmpty()

    /** A header over the first row of each location in the rows shown, with the location's name. */
    fun getPositionsWithHeadersData(): List<PositionWithName> {
        val rows = uiModels.value.orEmpty()
        return rows.indices.filter { it == 0 || rows[it - 1].locationName != rows[it].locationName }
            .map { PositionWithName(it, rows[it].locationName) }
    }

    private val navigateToEditNotificationEvent = MutableLiveData<Event<BaseNotificationTrigger>>()

    val navigateToEditNotification: LiveData<Event<BaseNotificationTrigger>>
        get() = navigateToEditNotificationEvent

    fun onNotificationSelected(rule: BaseNotificationTrigger) {
        // Setting value directly requires the main thread.
        navigateToEditNotificationEvent.value = Event(rule)
    }

    fun setListOfOnRuleInfoClick(listOnRuleInfoClick: List<OnRuleInfoClick>) {
        // Replaces the whole list, so each call discards earlier handlers and re-emits every item.
        onRuleInfoClickState.update { listOnRuleInfoClick }
    }

    data class OnRuleInfoClick(
        val ruleType: BaseNotificationTriggerType,
        val onClick: () -> Unit
    )
}

/** A list header: the adapter position it stands over and the location name it shows. */
data class PositionWithName(val position: Int, val name: String)
