/*
 * Supplies the notification center screen with its data. On creation it records the last-opened
 * date, then exposes a state flow of in-app messages, a flow of paged notifications and a state
 * flow of update events. One shared location state flow feeds both the message list and the
 * notification mapper, so each item is paired with locations and every location change re-maps
 * both. Hiding a message goes through a private state flow, which an action turns into a call of
 * the hide use case.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ObserveNotificationsUpdatedUseCase
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.UpdateNotificationCenterLastOpenedDateUseCase
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUI
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationUI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import notificationcenter.NotificationUIMapper

@HiltViewModel
class NotificationCenterViewModel @Inject constructor(
    internal val updateNotificationCenterLastOpenedDateUseCase: UpdateNotificationCenterLastOpenedDateUseCase,
    observeAllLocationsUseCase: ObserveAllLocationsUseCase,
    observeTaldeZoUseCase: ObserveTaldeZoUseCase,
    private val hideInAppMessageUseCase: HideInAppMessageUseCase,
    private val notificationsPagingSource: NotificationsPagingSource,
    observeNotificationsUpdatedUseCase: ObserveNotificationsUpdatedUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Runs once per view model instance in viewModelScope, so the date update is cancelled if the
     * view model is cleared before it finishes.
     */
    init {
        viewModelScope.launch {
            updateNotificationCenterLastOpenedDateUseCase()
        }
    }

    /**
     * WhileSubscribed(5_000) keeps the location source running for 5 seconds after the last
     * collector stops, so a quick resubscription reuses it. Until locations arrive, the empty list
     * makes every location lookup return null.
     */
    private val allLocations = observeAllLocationsUseCase().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        emptyList()
    )

    /**
     * Each message is shown with the location that holds its device. Messages hidden initially
     * are still shown; only the other statuses are filtered out.
     */
    val taldeZo = combine(
        observeTaldeZoUseCase(
            listOf(
                InAppMessageHiddenStatus.NOT_HIDDEN,
                InAppMessageHiddenStatus.HIDDEN_INITIALLY
            )
        ),
        allLocations
    ) { taldeZo, locations -> taldeZo.map { inAppMessage ->
        InAppMessageUI(
            inAppMessage,
            locations.find { location -> location.devices.any { it.id == inAppMessage.deviceIdOrNull()?.id } }
        )
    }.toImmutableList() }
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = persistentListOf()
        )

    /**
     * filterNotNull below drops the null start value. Because this is a state flow, it emits only
     * when the new message differs by equality from the stored one.
     */
    private val inAppMessageToHide = MutableStateFlow<InAppMessage?>(null)

    /**
     * flatMapLatest cancels a hide call that is still running when another message is set. Every
     * hide marks the message as HIDDEN_GLOBALLY, unlike the statuses the message list keeps.
     */
    val actionHideInAppMessage: Action<Unit> = inAppMessageToHide.filterNotNull().flatMapLatest {
        hideInAppMessageUseCase(it, InAppMessageHiddenStatus.HIDDEN_GLOBALLY)
    }.flowOn(defaultDispatcher).byAction(viewModelScope)

    /**
     * Calls reset first, then stores the message before invoking the action, so the flow above
     * reads the new message.
     */
    fun hideInAppMessage(inAppMessage: InAppMessage) {
        actionHideInAppMessage.reset()
        inAppMessageToHide.value = inAppMessage
        actionHideInAppMessage()
    }

    /**
     * Pages hold 10 notifications, and the first load is also 10. They are cached in
     * viewModelScope before combining, so a location change maps the cached pages again through a
     * new NotificationUIMapper instead of reloading from the source.
     */
    val notificationsPaging: Flow<PagingData<NotificationUI>> = combine(
        Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
        ) {
            notificationsPagingSource
        }.flow.cachedIn(viewModelScope),
        allLocations
    ) { pagingData: PagingData<Notification>, locations ->
        pagingData.map(NotificationUIMapper(locations)::invoke)
    }.flowOn(defaultDispatcher)

    /**
     * Starts as null, like the screen's own initial value, so no update is reported before the use
     * case emits.
     */
    val notificationsUpdated = observeNotificationsUpdatedUseCase().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )
}
