package com.norriria.watts.core.consumption

/**
 *  Daily consumption and its budget
 *
 *  @param hourlyConsumptions List of hourly consumptions within the current day
 */
class DailyConsumption(
    val budget: Budget,
    val hourlyConsumptions: List<HourlyConsumption>,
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
