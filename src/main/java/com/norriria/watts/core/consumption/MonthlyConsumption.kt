package com.norriria.watts.core.consumption

/**
 * Monthly consumption and its budget
 *
 * @param dailyConsumptions List of daily consumptions within the current month
 */
class MonthlyConsumption(
    val budget: Budget,
    val dailyConsumptions: List<DailyConsumption>,
    consumption: Consumption,
) : Consumption(
    date = consumption.date,
    baseConsumption = consumption.baseConsumption,
    variableConsumption = consumption.variableConsumption,
    totalConsumption = consumption.totalConsumption,
    totalConsumptionCurrency = consumption.totalConsumptionCurrency,
    baseConsumptionStatus = consumption.baseConsumptionStatus,
    variableConsumptionStatus = consumption.variableConsumptionStatus,
    totalConsumptionStatus = consumption.totalConsumptionStatus,
    dataStatus = consumption.dataStatus
)
