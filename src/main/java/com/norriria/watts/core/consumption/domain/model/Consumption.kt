/*
 * Turns the consumption records of one device at one point in time into a typed reading for
 * electricity, heating or water. Each subclass's companion factory asks the device model for
 * value-and-flag pairs (consumption, budget and their currency forms). It wraps a budget in a
 * Budget object only when its flag is true and takes a status from device.getStatus. Electricity
 * also splits each total into base and variable parts, and heating can add a budget and a value in
 * cubic meters. The dataStatus lambda is called once, as the result is built.
 */
package com.norriria.watts.core.consumption.domain.model

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.LocalDateTime

/**
 * Common shape of every reading. The subclasses override each property, and narrow budget and
 * budgetInCurrency to their own Budget subtype, so code holding a plain Consumption sees Budget?
 * while code holding a subclass gets the specific type.
 */
sealed class Consumption(
    override open val time: LocalDateTime,
    open val budget: Budget?,
    open val budgetInCurrency: Budget?,
    override open val value: Double,
    override open val valueInCurrency: Double,
    open val consumptionStatus: ConsumptionStatus,
    open val dataStatus: DataStatus,
) : Reading {
    data class ElectricityConsumption(
        override val time: LocalDateTime,
        override val budget: Budget.ElectricityBudget?,
        override val budgetInCurrency: Budget.ElectricityBudget?,
        val baseConsumption: Double,
        val variableConsumption: Double,
        override val value: Double,
        val baseConsumptionInCurrency: Double,
        val variableConsumptionInCurrency: Double,
        override val valueInCurrency: Double,
        val baseConsumptionStatus: ConsumptionStatus,
        val variableConsumptionStatus: ConsumptionStatus,
        override val consumptionStatus: ConsumptionStatus,
        override val dataStatus: DataStatus,
    ) : Consumption(
        time = time,
        budget = budget,
        budgetInCurrency = budgetInCurrency,
        value = value,
        valueInCurrency = valueInCurrency,
        consumptionStatus = consumptionStatus,
        dataStatus = dataStatus,
    ) {
        companion object {
            /**
             * Every derived field comes from the same consumptions list read through the device,
             * so this list and device are the only data inputs. Totals are passed to getStatus as
             * null when their flag is false, while the base and variable parts are always passed
             * as numbers.
             */
            fun fromConsumptions(
                time: LocalDateTime,
                consumptions: List<ConsumptionDomainModel>,
                device: DeviceWithConsumptionDomainModel,
                dataStatus: () -> DataStatus,
            ): ElectricityConsumption {
                // The flag says whether any consumption was found. It only gates the total status
                // further down; value is stored even when the flag is false.
                val (consumption, hasConsumption) = device.getConsumption(consumptions)
                val baseConsumption = device.getBaseConsumption(consumptions)
                // Variable part is whatever the base part does not cover, for example 10.0 total
                // and 3.0 base give 7.0.
                val variableConsumption = consumption - baseConsumption

                // The presence flag of the currency total is dropped, so valueInCurrency is always
                // stored as a plain number.
                val (consumptionInCurrency, _) = device.getConsumptionInCurrency(
                    consumptions = consumptions,
                    deviceUnit = device.device.unit,
                )

                val (baseConsumptionInCurrency, _) = device.getBaseConsumptionInCurrency(
                    consumptions = consumptions,
                    deviceUnit = device.device.unit,
                )

                // Same split as in units, for example 12.5 in currency minus 4.0 base gives 8.5
                // variable.
                val variableConsumptionInCurrency = consumptionInCurrency - baseConsumptionInCurrency

                val (budget, hasBudget) = device.getBudget(consumptions)
                val baseBudget = device.getBaseBudget(consumptions)
                // Computed even when hasBudget is false; it then only feeds
                // variableConsumptionStatus.
                val variableBudget = budget - baseBudget

                // Only this flag decides whether budgetInCurrency is built; the flag of the base
                // budget in currency is ignored.
                val (budgetInCurrency, hasBudgetInCurrency) = device.getBudgetInCurrency(
                    consumptions = consumptions,
                    deviceUnit = device.device.unit,
                )

                val (baseBudgetInCurrency, _) = device.getBaseBudgetInCurrency(
                    consumptions = consumptions,
                    deviceUnit = device.device.unit,
                )

                val variableBudgetInCurrency = budgetInCurrency - baseBudgetInCurrency

                // Base and variable statuses always get numeric inputs, with no presence check as
                // the total status has.
                val baseConsumptionStatus = device.getStatus(
                    consumption = baseConsumption,
                    forecast = baseBudget,
                )

                val variableConsumptionStatus = device.getStatus(
                    consumption = variableConsumption,
                    forecast = variableBudget,
                )

                // takeIf turns a missing consumption or budget into null, so getStatus can tell a
                // lack of data from a zero value.
                val consumptionStatus = device.getStatus(
                    consumption = consumption.takeIf { hasConsumption },
                    forecast = budget.takeIf { hasBudget },
                )

                return ElectricityConsumption(
                    time = time,
                    budget = if (hasBudget) {
                        // Keeps the three budget parts together, with total = base + variable by
                        // construction.
                        Budget.ElectricityBudget(
                            totalBudget = budget,
                            baseBudget = baseBudget,
                            variableBudget = variableBudget,
                        )
                    } else {
                        null
                    },
                    budgetInCurrency = if (hasBudgetInCurrency) {
                        Budget.ElectricityBudget(
                            totalBudget = budgetInCurrency,
                            baseBudget = baseBudgetInCurrency,
                            variableBudget = variableBudgetInCurrency,
                        )
                    } else {
                        null
                    },
                    baseConsumption = baseConsumption,
                    variableConsumption = variableConsumption,
                    value = consumption,
                    baseConsumptionInCurrency = baseConsumptionInCurrency,
                    variableConsumptionInCurrency = variableConsumptionInCurrency,
                    valueInCurrency = consumptionInCurrency,
                    baseConsumptionStatus = baseConsumptionStatus,
                    variableConsumptionStatus = variableConsumptionStatus,
                    consumptionStatus = consumptionStatus,
                    dataStatus = dataStatus(),
                )
            }
        }
    }

    /**
     * Adds an optional second budget and value, filled only for heating devices that allow cubic
     * meters; the primary fields use the device's own unit.
     */
    data class HeatingConsumption(
        override val time: LocalDateTime,
        override val budget: Budget.HeatingBudget?,
        val secondaryBudget: Budget.HeatingBudget?,
        override val budgetInCurrency: Budget.HeatingBudget?,
        override val value: Double,
        val secondaryValue: Double?,
        override val valueInCurrency: Double,
        override val consumptionStatus: ConsumptionStatus,
        override val dataStatus: DataStatus,
    ) : Consumption(
        time = time,
        budget = budget,
        budgetInCurrency = budgetInCurrency,
        value = value,
        valueInCurrency = valueInCurrency,
        consumptionStatus = consumptionStatus,
        dataStatus = dataStatus,
    ) {
        companion object {
            /**
             * The primary figures come from the device as given. The secondary figures come from a
             * copy of it whose unit is set to cubic meters, and the status uses only the primary
             * values.
             */
            fun fromConsumptions(
                time: LocalDateTime,
                consumptions: List<ConsumptionDomainModel>,
                device: DeviceWithConsumptionDomainModel,
                dataStatus: () -> DataStatus,
            ): HeatingConsumption {
                val (consumptionInKWh, hasConsumption) = device.getConsumption(consumptions)

                // Stays false unless the cubic-meter branch runs and finds a budget; it alone
                // decides whether secondaryBudget is built.
                var hasSecondaryBudget = false
                val (primaryBudget, hasPrimaryBudget) = device.getBudget(consumptions)
                val (primaryBudgetInCurrency, hasPrimaryBudgetInCurrency) = device.getBudgetInCurrency(
                    consumptions = consumptions,
                    deviceUnit = device.device.unit,
                )

                // Heating devices that allow m³ also get budget and consumption computed in cubic meters
                val (secondaryBudget, secondaryValue) = if (device is DeviceWithConsumptionDomainModel.Heating) {
                    // The smart cast to Heating gives access to allowM3 and copy.
                    if (device.allowM3) {
                        // Only the unit of the inner device changes, so the same consumptions list
                        // is read again in cubic meters.
                        val secondaryDevice = device.copy(
                            device = device.device.copy(unit = DeviceUnit.CUBIC_METER),
                        )

                        val (secondaryBudget, hasSecondaryBudget2) = secondaryDevice.getBudget(consumptions)
                        hasSecondaryBudget = hasSecondaryBudget2

                        // The presence flag of the cubic-meter consumption is dropped, so
                        // secondaryValue is a number whenever this branch runs, even if no
                        // consumption was found.
                        val consumptionInCubicMeter = secondaryDevice.getConsumption(consumptions)

                        Pair(secondaryBudget, consumptionInCubicMeter.first)
                    } else {
                        // The null in the pair gives secondaryValue null for devices without m³.
                        // The secondary budget is still null because hasSecondaryBudget stays
                        // false.
                        Pair(0.0, null)
                    }
                } else {
                    // Non-heating devices take the same path as heating devices without cubic
                    // meters: no secondary budget and a null secondaryValue.
                    Pair(0.0, null)
                }

                val budget = if (hasPrimaryBudget) {
                    Budget.HeatingBudget(
                        totalBudget = primaryBudget,
                    )
                } else {
                    null
                }

                val secondaryBudgetDomainModel = if (hasSecondaryBudget) {
                    Budget.HeatingBudget(
                        totalBudget = secondaryBudget,
                    )
                } else {
                    null
                }

                val budgetInCurrency = if (hasPrimaryBudgetInCurrency) {
                    Budget.HeatingBudget(
                        totalBudget = primaryBudgetInCurrency,
                    )
                } else {
                    null
                }

                // As in the other factories, the flag is dropped and the currency value is always
                // stored.
                val (consumptionInCurrency, _) = device.getConsumptionInCurrency(
                    consumptions = consumptions,
                    deviceUnit = device.device.unit,
                )

                // The status compares primary-unit consumption with the primary budget, so the
                // cubic-meter figures never affect consumptionStatus.
                return HeatingConsumption(
                    time = time,
                    budget = budget,
                    secondaryBudget = secondaryBudgetDomainModel,
                    budgetInCurrency = budgetInCurrency,
                    value = consumptionInKWh,
                    secondaryValue = secondaryValue,
                    valueInCurrency = consumptionInCurrency,
                    consumptionStatus = device.getStatus(
                        consumption = consumptionInKWh.takeIf { hasConsumption },
                        forecast = primaryBudget.takeIf { hasPrimaryBudget },
                    ),
                    dataStatus = dataStatus(),
                )
            }
        }
    }

    /**
     * Simplest reading: totals only, with no base or variable split and no secondary unit.
     */
    data class WaterConsumption(
        override val time: LocalDateTime,
        override val budget: Budget.WaterBudget?,
        override val budgetInCurrency: Budget.WaterBudget?,
        override val value: Double,
        override val valueInCurrency: Double,
        override val consumptionStatus: ConsumptionStatus,
        override val dataStatus: DataStatus,
    ) : Consumption(
        time = time,
        budget = budget,
        budgetInCurrency = budgetInCurrency,
        value = value,
        valueInCurrency = valueInCurrency,
        consumptionStatus = consumptionStatus,
        dataStatus = dataStatus,
    ) {
        companion object {
            /**
             * Same steps as the other factories. Each budget is wrapped only when its flag is set,
             * and the status gets null for a missing consumption or budget.
             */
            fun fromConsumptions(
                time: LocalDateTime,
                consumptions: List<ConsumptionDomainModel>,
                device: DeviceWithConsumptionDomainModel,
                dataStatus: () -> DataStatus,
            ): WaterConsumption {
                // value keeps the consumption even when hasConsumption is false; the flag only
                // gates the status.
                val (consumption, hasConsumption) = device.getConsumption(consumptions)
                val (budget, hasBudget) = device.getBudget(consumptions)
                // The currency budget has its own flag, so a reading can have a unit budget
                // without a currency one, or the reverse.
                val (budgetInCurrency, hasBudgetInCurrency) = device.getBudgetInCurrency(
                    consumptions = consumptions,
                    deviceUnit = device.device.unit,
                )

                // getConsumptionInCurrency is called inline here; only the first part of its pair
                // is kept.
                return WaterConsumption(
                    time = time,
                    budget = if (hasBudget) {
                        Budget.WaterBudget(
                            totalBudget = budget,
                        )
                    } else {
                        null
                    },
                    budgetInCurrency = if (hasBudgetInCurrency) {
                        Budget.WaterBudget(
                            totalBudget = budgetInCurrency,
                        )
                    } else {
                        null
                    },
                    value = consumption,
                    valueInCurrency = device.getConsumptionInCurrency(consumptions,
                        deviceUnit = device.device.unit).first,
                    consumptionStatus = device.getStatus(
                        consumption = consumption.takeIf { hasConsumption },
                        forecast = budget.takeIf { hasBudget },
                    ),
                    dataStatus = dataStatus(),
                )
            }
        }
    }
}
