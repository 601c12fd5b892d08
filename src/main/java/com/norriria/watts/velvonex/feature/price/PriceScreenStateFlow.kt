/*
 * Selects which precomputed screen state to show by combining four ready-made states with the
 * current granularity and data dimension. Nothing is emitted until all six sources have emitted
 * once. All four state flows stay collected even though only one is shown at a time. Week and year
 * never use the upstream states and produce an error state instead.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class PriceScreenStateFlow(
    private val flows: Array<Flow<Any?>>
) : Flow<PriceScreenUiState> {

    override suspend fun collect(collector: FlowCollector<PriceScreenUiState>) {
        // Array order must be month price, day price, day CO2, month CO2, granularity, dimension;
        // the day and month pairs are not in matching order, so swapping entries silently shows
        // the wrong state.
        combine(*flows) {
            val monthPriceViewState = it[0] as PriceScreenUiState
            val dayPriceViewState = it[1] as PriceScreenUiState
            val dayCo2ViewState = it[2] as PriceScreenUiState
            val monthCo2ViewState = it[3] as PriceScreenUiState
            val granularity = it[4] as Granularity
            val dataDimension = it[5] as DataDimension

            collector.emit(
                when (granularity) {
                    Granularity.MONTH -> {
                        when (dataDimension) {
                            DataDimension.PRICE -> {
                                monthPriceViewState
                            }
                            DataDimension.CO2 -> {
                                monthCo2ViewState
                            }
                        }
                    }
                    Granularity.DAY -> {
                        when (dataDimension) {
                            DataDimension.PRICE -> {
                                dayPriceViewState
                            }
                            DataDimension.CO2 -> {
                                dayCo2ViewState
                            }
                        }
                    }
                    Granularity.WEEK -> {
                        // A fresh Exception is created on every recombination, so each emitted
                        // error state is a new object.
                        PriceScreenUiState.Error(Exception("Week granularity not supported"))
                    }

                    Granularity.YEAR -> {
                        PriceScreenUiState.Error(Exception("Year granularity not supported"))
                    }
                }
            )
        }.collect()
    }
}
