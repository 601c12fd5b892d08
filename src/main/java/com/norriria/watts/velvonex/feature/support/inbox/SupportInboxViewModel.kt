/*
 * Exposes the support tickets as screen state. Ticket results from an action-driven stream and
 * from a direct call to the use case are merged, paired with the app time zone, mapped to TicketUi
 * by TicketUiMapper and held in a StateFlow that starts as Result.Loading.
 */
package com.norriria.watts.velvonex.feature.support.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.zendesk.domain.TicketModel
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportTicketsUseCase
import com.norriria.watts.util.time.DateTimeUtils
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class SupportInboxViewModel @Inject constructor(
    getSupportTicketsUseCase: GetSupportTicketsUseCase
) : ViewModel() {

    /**
     * The zone is read once at construction and the MutableStateFlow isn't kept, so this value
     * never changes and combine re-emits only when a ticket result arrives.
     */
    val timeZone: StateFlow<ZoneId> = MutableStateFlow(DateTimeUtils.appTimeZoneId()).asStateFlow()

    val getTicketsAction: Action<List<TicketModel>> = getSupportTicketsUseCase().byAction(viewModelScope)

    /**
     * Because timeZone already holds a value, the first mapped result appears as soon as either
     * merged source emits, and each later emission from either source replaces it.
     * WhileSubscribed(5000) keeps the upstream running for 5 seconds after the last collector
     * stops, so a quick resubscribe such as after a rotation reuses it instead of starting again.
     */
    val tickets: StateFlow<Result<ImmutableList<TicketUi>>> = combine(
        merge(
            getTicketsAction,
            getSupportTicketsUseCase().asResult()
        ),
        timeZone
    ) { result: Result<List<TicketModel>>, zoneId: ZoneId ->
        @Suppress("UNCHECKED_CAST")
        (TicketUiMapper.map(result, zoneId) as Result<ImmutableList<TicketUi>>)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = Result.Loading
    )
}
