/*
 * Builds the state for adding a meter by turning the user's default location into an optional
 * postal code and combining it with a refetch trigger and a show-all toggle to get a provider
 * list. transformLatest runs the fetch for the newest inputs and cancels any fetch still running.
 * The list is a StateFlow that starts as Loading and only begins collecting once first observed.
 */
package com.norriria.watts.velvonex.feature.addmeter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.address.PostalCode
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProvidersUseCase
import com.norriria.watts.velvonex.feature.utility.domain.model.Provider
import com.norriria.watts.velvonex.interactions.onlySuccess
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The use cases are plain constructor parameters, used only while the properties are initialized.
 */
class AddMeterViewModel @Inject constructor(
    fetchProvidersUseCase: FetchProvidersUseCase,
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
) : ViewModel() {
    /**
     * A missing location or address maps to a null postal code rather than an error.
     */
    val currentLocation: Flow<Result<PostalCode?>> =
        observeDefaultLocationUseCase()
            .map { it?.address?.let { address -> PostalCode(address.postalCode.toString()) } }
            .asResult()

    /**
     * The list starts with false, so it is filtered by postal code; true sends null instead.
     */
    val actionShowAllProviders = flowOf(true).byAction<Boolean>(viewModelScope)
    /**
     * The Unit value is ignored, so each emission just reruns the fetch with the current inputs.
     */
    val actionFetchProviders = flowOf(Unit).byAction<Unit>(viewModelScope)

    // Each combination yields a deferred fetch that is started only for the latest inputs.
    val availableProviders: StateFlow<Result<ImmutableList<Provider>>> = combine(
        currentLocation.onlySuccess().distinctUntilChanged(),
        actionFetchProviders.onStart { emit(Result.Success(Unit)) }.onlySuccess(),
        actionShowAllProviders.onStart { emit(Result.Success(false)) }.onlySuccess().distinctUntilChanged(),
    ) { postalCode, _, showAllProviders ->
        { fetchProvidersUseCase(postalCode?.value.takeUnless { showAllProviders }).filterNotNull() }
    }.transformLatest { upstreamValue ->
        upstreamValue()
            .asResult()
            .let { emitAll(it) }
    }.stateIn(viewModelScope, SharingStarted.Lazily, Result.Loading)
}
