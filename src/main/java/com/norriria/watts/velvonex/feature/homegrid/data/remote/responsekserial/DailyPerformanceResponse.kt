@file:UseSerializers(LocalDateAsStringSerializer::class)

package com.norriria.watts.velvonex.feature.homegrid.data.remote.responsekserial

import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import com.norriria.watts.velvonex.network.types.LocalDateAsStringSerializer
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
data class DailyPerformanceResponse(
    @SerialName("allTime")
    val allTimeSavings: AllTimeSavings,
    val dailyPerformanceLocalTime: DailyPerformanceLocalTime,
) {

    fun toDomain(): DailyPerformance {
        return DailyPerformance(
            allTimeSavings.toDomain(),
            dailyPerformanceLocalTime.toDomain(),
        )
    }

    @Serializable
    data class AllTimeSavings(
        @SerialName("savingsMoney")
        val money: Float,
        @SerialName("savingsCO2")
        val co2: Float,
    ) {

        /**
         * Each dimension gets its single all-time figure as the first Savings argument, with the
         * second fixed at 0f.
         */
        fun toDomain(): Map<DailyPerformance.Dimension, DailyPerformance.Savings> = mapOf(
            DailyPerformance.Dimension.CO2 to DailyPerformance.Savings(co2, 0f),
            DailyPerformance.Dimension.CURRENCY to DailyPerformance.Savings(money, 0f),
        )
    }

    @Serializable
    data class DailyPerformanceLocalTime(
        val homegridMoney: Map<LocalDate, Float>,
        val prosumerMoney: Map<LocalDate, Float>,
        val consumerMoney: Map<LocalDate, Float>,
        val homegridCO2: Map<LocalDate, Float>,
        val prosumerCO2: Map<LocalDate, Float>,
        val consumerCO2: Map<LocalDate, Float>,
    ) {
        /**
         * The date maps are passed through unchanged, so homegridCO2 ends up at
         * result[CO2][HOMEGRID], and a date missing from one series stays missing there.
         */
        fun toDomain(): Map<DailyPerformance.Dimension, Map<DailyPerformance.Target, Map<LocalDate, Float>>> = mapOf(
            DailyPerformance.Dimension.CO2 to mapOf(
                DailyPerformance.Target.HOMEGRID to homegridCO2,
                DailyPerformance.Target.PROSUMER to prosumerCO2,
                DailyPerformance.Target.CONSUMER to consumerCO2
            ),
            DailyPerformance.Dimension.CURRENCY to mapOf(
                DailyPerformance.Target.HOMEGRID to homegridMoney,
                DailyPerformance.Target.PROSUMER to prosumerMoney,
                DailyPerformance.Target.CONSUMER to consumerMoney
            ),
        )
    }
}
