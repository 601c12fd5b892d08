/*
 * Backs the screen that creates a spot-price notification trigger. The trigger subtype name comes
 * from saved navigation state and drives a lookup of available locations, which are sorted by name
 * for display. The chosen location is kept in a private state flow. When exactly one location is
 * available, it is chosen automatically. The subtype and the first chosen location are combined
 * into a trigger. That trigger is handed to the delegated trigger creator to build the create
 * action.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.CreatesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.ManagesCreateTriggerLocationSelection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

class CreateSpotPriceNotificationTriggerViewModel @Inject constructor(
    observeTriggerAvailableLocationsWithFilteredDevicesUseCase: ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase,
    private val createsNotificationTrigger: CreatesNotificationTrigger,
    savedStateHandle: SavedStateHandle,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel(),
    ManagesCreateTriggerLocationSelection,
    ManagesNotificationTrigger<SpotPricesTrigger>,
    CreatesNotificationTrigger by createsNotificationTrigger {

    /**
     * Nothing is emitted until the saved-state key holds a value. valueOf throws if the stored
     * string matches no SpotPricesTriggerType constant.
     */
    val triggerSubtype: Flow<SpotPricesTriggerType> = savedStateHandle
        .getStateFlow<String?>("triggerSubtype", null)
        .filterNotNull()
        .map { SpotPricesTriggerType.valueOf(it) }

    /**
     * flatMapLatest drops the previous location observation whenever the subtype changes. stateIn
     * starts as Result.Loading and keeps the upstream alive for five seconds after the last
     * collector leaves, so a brief resubscription does not restart the lookup.
     */
    override val locations: Flow<Result<ImmutableList<Location>>> =
        triggerSubtype
            .filterNotNull()
            .flatMapLatest(observeTriggerAvailableLocationsWithFilteredDevicesUseCase::invoke)
            .flowOn(defaultDispatcher)
            .map {
                // A single available location is selected automatically
                if (it.size == 1) changeSelectedLocation(it.first())
                // Lowercasing makes the order case-insensitive, so "alpha" sorts before "Beta"
                // even though 'B' comes before 'a' in plain string order.
                it.sortedBy { location -> location.name.lowercase()
                    }.toImmutableList()
            }
            .asResult()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
                initialValue = Result.Loading,
            )

    /**
     * Null means no location has been chosen yet. Only changeSelectedLocation writes it, and
     * always with a non-null value.
     */
    private val mutableSelectedLocation = MutableStateFlow<Location?>(null)
    override val selectedLocation: StateFlow<Location?> get() = mutableSelectedLocation

    /**
     * combine emits only after both a subtype and a non-null location exist. New triggers are
     * always created active.
     */
    override val trigger: Flow<SpotPricesTrigger> =
        combine(
            triggerSubtype.filterNotNull(),
            selectedLocation.filterNotNull().take(1)
        ) { triggerType, location ->
            SpotPricesTrigger(
                notificationType = triggerType,
                location = location.id,
                isActive = true
            )
        }

    /**
     * This turns true on the first selection and stays true, because the selection is never reset
     * to null.
     */
    override val allRequirementsMet: Flow<Boolean> =
        selectedLocation.map { it != null }

    override fun changeSelectedLocation(location: Location) {
        mutableSelectedLocation.value = location
    }

    /**
     * The action receives the trigger flow defined above along with viewModelScope.
     */
    override val createTriggerAction: Action<Unit> =
        createsNotificationTrigger.createNotificationTriggerAsAction(trigger, viewModelScope)
}
