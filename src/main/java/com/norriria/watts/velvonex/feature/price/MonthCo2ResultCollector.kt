/*
 * Converts each energy-consumption result into a monthly CO2 result while keeping its state, so
 * downstream receives one emission per upstream value.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.model.MonthCo2
import com.norriria.watts.velvonex.feature.price.model.toMonthlyCo2

import kotlinx.coroutines.flow.FlowCollector

// Converts successful results to monthly CO2 values; null stays null
internal class MonthCo2ResultCollector(
    private val downstream: FlowCollector<Result<List<MonthCo2>>?>,
) : FlowCollector<Result<List<EnergyConsumption>>?> {
    override suspend fun emit(value: Result<List<EnergyConsumption>>?) {
        val mappedValue = value?.let {
            when (it) {
                is Result.Success -> {
                    // Only Success is rebuilt, from the converted list; Loading and Error are
                    // forwarded as the same objects.
                    Result.Success(it.data.toMonthlyCo2())
                }
                is Result.Loading -> it
                is Result.Error -> it
            }
        }

        downstream.emit(mappedValue)
    }
}
