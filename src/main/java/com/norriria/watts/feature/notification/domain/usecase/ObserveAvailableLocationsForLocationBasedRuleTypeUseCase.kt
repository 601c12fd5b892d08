/*
 * Streams the locations that a location-based rule type can be set up for. The list is recomputed
 * whenever the stored rules or the locations emit, and combining, filtering and upstream
 * collection run on the injected default dispatcher.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.feature.notification.domain.NotificationRulesRepository
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRuleType
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsUseCase
import com.norriria.watts.injection.DefaultDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class ObserveAvailableLocationsForLocationBasedRuleTypeUseCase @Inject constructor(
    private val notificationRulesRepository: NotificationRulesRepository,
    private val observeLocationsUseCase: ObserveLocationsUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * combine waits until both flows have emitted once before producing the first list. The rules
     * value is ignored and only retriggers the filter, so a rule change re-emits the filtered
     * locations.
     */
    operator fun invoke(ruleType: LocationNotificationRuleType): Flow<List<Location>> =
        combine(
            notificationRulesRepository.observeNotificationRules(),
            observeLocationsUseCase()
        ) { _, locations ->
            // Keep the locations the given rule type can be set up for
            locations.filter { location -> ruleType.isAvailableFor(location) }
        }.flowOn(defaultDispatcher)
}
