/*
 * Wraps a Consumption's values together with a budget and a list of monthly consumption, copying
 * each of the nine base fields into the superclass constructor.
 */
package com.norriria.watts.core.consumption

class QuarterlyConsumption(
    val budget: Budget,
    val monthlyConsumption: List<MonthlyConsumption>,
    consumption: Consumption
): Consumption(
    consumption.date,
    consumption.baseConsumption,
    consumption.variableConsumption,
    consumption.totalConsumption,
    consumption.totalConsumptionCurrency,
    consumption.baseConsumptionStatus,
    consumption.variableConsumptionStatus,
    consumption.totalConsumptionStatus,
    consumption.dataStatus
)
