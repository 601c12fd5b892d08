/*
 * Builds one of the history view model's derived flows on demand, picked by flowId. Each branch
 * combines or maps the view model's source flows, applies flowOn(dispatcher) and shares the result
 * in viewModelScope, so upstream work stops once nobody has collected for the timeout. The return
 * type is Any, so callers must cast to the flow type their id produces.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.interactions.onlySuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class HistoryFlowInitializer(
    val viewModel: BaseHistoryViewModel<*, *, *, *>,
    val dispatcher: CoroutineDispatcher,
    val flowId: Int
) : () -> Any {
    // flowId selects which of the view model's lazily built flows is created
    override fun invoke(): Any {
        // Any id outside 0 to 7, negatives included, falls to the last branch. That branch pairs
        // the distinct successful device and the date range with the non-null time zone through
        // dateRangeWithDevice, and it starts as null.
        return when (flowId) {
            // Only successful non-null devices are mapped. mapLatest drops an unfinished mapping
            // when a newer device arrives, and the shared flow replays the last result to new
            // collectors and stays active 2 seconds after the last one leaves.
            0 -> viewModel.consumptionDevice.onlySuccess().filterNotNull()
                .mapLatest(::mapConsumptionDevice)
                .shareIn(
                    viewModel.viewModelScope,
                    SharingStarted.WhileSubscribed(2000L),
                    1
                )
                .distinctUntilChanged()
                .flowOn(dispatcher)
            // combine waits until all seven flows have emitted, so collectors see the null to null
            // pair until then. The 5-second WhileSubscribed window keeps upstream alive across
            // brief gaps between collectors.
            1 -> combine(
                viewModel.dateRange,
                viewModel.priceData,
                viewModel.priceDetails,
                viewModel.selectionState,
                viewModel.focusedPage,
                viewModel.deviceUnit,
                viewModel.dataDimension
            ) { values -> priceInfoOf(viewModel, values) }
                .flowOn(dispatcher)
                .stateIn(
                    viewModel.viewModelScope,
                    SharingStarted.WhileSubscribed(5000L),
                    initialValue = null to null
                )
            // This follows the same seven-source pattern for the consumption header, starting as
            // null.
            2 -> combine(
                viewModel.headerData,
                viewModel.dataDimension,
                viewModel.focusedPage,
                viewModel.headerState,
                viewModel.selectionState,
                viewModel.focusedPageItem,
                viewModel.headerDetails
            ) { values -> consumptionHeaderDataOf(viewModel, values) }
                .flowOn(dispatcher)
                .stateIn(
                    viewModel.viewModelScope,
                    SharingStarted.WhileSubscribed(5000L),
                    initialValue = null
                )
            // Branches 3 and 4 both derive from yearlyBaseData, one as monthly data and one as
            // daily data, and they report Result.Loading until the first mapped value arrives.
            3 -> viewModel.yearlyBaseData
                .map(::monthlyDataOf)
                .flowOn(dispatcher)
                .stateIn(
                    viewModel.viewModelScope,
                    SharingStarted.WhileSubscribed(5000L),
                    initialValue = Result.Loading
                )
            4 -> viewModel.yearlyBaseData
                .map(::dailyDataOf)
                .flowOn(dispatcher)
                .stateIn(
                    viewModel.viewModelScope,
                    SharingStarted.WhileSubscribed(5000L),
                    initialValue = Result.Loading
                )
            // This starts as Result.Loading like branches 3 and 4, and branch 6 repeats the
            // pattern on hourlyConsumptionsSource.
            5 -> viewModel.hourlyConsumptionsCostsSource
                .map(::hourlyConsumptionsCostsOf)
                .flowOn(dispatcher)
                .stateIn(
                    viewModel.viewModelScope,
                    SharingStarted.WhileSubscribed(5000L),
                    initialValue = Result.Loading
                )
            6 -> viewModel.hourlyConsumptionsSource
                .map(::hourlyConsumptionsOf)
                .flowOn(dispatcher)
                .stateIn(
                    viewModel.viewModelScope,
                    SharingStarted.WhileSubscribed(5000L),
                    initialValue = Result.Loading
                )
            // flatMapLatest cancels the previous page's item flow whenever the focused page
            // changes, so only the current page's item is emitted.
            7 -> viewModel.focusedPage
                .flatMapLatest { page -> focusedPageItemOf(viewModel, page) }
                .flowOn(dispatcher)
                .stateIn(
                    viewModel.viewModelScope,
                    SharingStarted.WhileSubscribed(5000L),
                    initialValue = null
                )
            else -> combine(
                viewModel.consumptionDevice.onlySuccess().filterNotNull().distinctUntilChanged(),
                viewModel.dateRange,
                viewModel.timeZone.filterNotNull(),
                ::dateRangeWithDevice
            ).flowOn(dispatcher)
                .stateIn(
                    viewModel.viewModelScope,
                    SharingStarted.WhileSubscribed(5000L),
                    initialValue = null
                )
        }
    }
}
