package com.norriria.watts.core.consumption

/**
 * Hourly consumption and its budget
 *
 * @property pricePerKwh | price per kWh for the current hours
 */
class HourlyConsumption(
    val budget: Budget,
    val pricePerKwh: Double?,
    consumption: Consumption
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
